/*
 * One-method callback that hands a chosen LinkageModel to its receiver.
 */
package unnamed;

import com.garrinor.smartstore.data.model.LinkageModel;

public interface ModelSelectListener {
    void select(LinkageModel linkageModel);
}
