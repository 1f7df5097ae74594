/*
 * Lets a caller receive the action the user picked from the list.
 */
package unnamed;

import com.garrinor.smartstore.data.model.SceneActionModel;

public interface ActionSelectListener {
    /**
     * 回调，传入选中的动作
     * @param model 选中的动作
     */
    void onActionSelected(SceneActionModel model);
}
