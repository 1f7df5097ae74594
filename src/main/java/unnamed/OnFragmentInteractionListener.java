package unnamed;

/**
 * Marks an activity that hosts AddInternetDevicesFragment.
 */
public interface OnFragmentInteractionListener {
}
