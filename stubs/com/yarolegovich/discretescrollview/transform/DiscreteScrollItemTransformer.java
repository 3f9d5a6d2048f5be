/* Stand-in for discrete-scrollview (com.yarolegovich:discrete-scrollview), which can't be had here: no registry serves it. */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
