/*
 * Holds two global values, a long starting at zero and an initially empty string buffer, whose
 * contents callers change in place.
 */
package lv.lu.mii.mola.transf.SimpleMerge;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;

public class L0_GlobalVars {
    // Class fields
    public final MutableLong elemVar___IDENTint_;
    public final StringBuilder elemVar___IDENTstr_;

    public L0_GlobalVars(final ILxModelRepository model) {
        // Create fields
        elemVar___IDENTint_ = new MutableLong(0L);
        elemVar___IDENTstr_ = new StringBuilder();
    }
}
