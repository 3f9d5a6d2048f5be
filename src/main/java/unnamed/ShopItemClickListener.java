/*
 * Maps shop tiles to their click actions on the ShopItem held in target, each run through
 * getAction().invoke(). Type 0 runs the premium action, 1 the bee action, 2 the load action and 3
 * the game action. Types outside 0 to 3 throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.item.shop.ShopItem;

public final class ShopItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ShopItemClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw null;
                    }
                    ((ShopItem) this.target).getGameClicked().getAction().invoke();
                    return;
                }
                ((ShopItem) this.target).getLoadClicked().getAction().invoke();
                return;
            }
            ((ShopItem) this.target).getBeeClicked().getAction().invoke();
            return;
        }
        ((ShopItem) this.target).getPremiumClicked().getAction().invoke();
    }
}
