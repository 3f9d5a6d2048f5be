package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin;

import static org.junit.Assert.assertEquals;

import com.dorvimex.freebee.framework.datasource.network.model.response.BeecoinsResponse;
import com.dorvimex.freebee.framework.presentation.ui.view.BeecoinsPlanItem;
import com.dorvimex.freebee.util.Resource;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying bee coins: the shop lists the bee-coin packs the server sends from the fewest coins to the most. */
@RunWith(RobolectricTestRunner.class)
public class PlansObserverTest {

    /**
     * One pack as the server sends it, in JSON.
     */
    private static String pack(String code, int credits, int usd) {
        return "{\"product_code\":\"" + code + "\",\"credits\":" + credits + ",\"usd_eup\":" + usd
                + ",\"terms_and_condition\":\"Bee coins do not expire.\",\"validity\":0}";
    }

    @Test
    public void packsAreListedByTheirNumberOfCoins() {
        // The packs are given out of order, 1200, 100 and 550 coins, so the listing must sort
        // them.
        BeecoinsResponse response = new Gson().fromJson("{\"result\":[" + pack("BEE1200", 1200, 10) + ","
                + pack("BEE100", 100, 1) + "," + pack("BEE550", 550, 5) + "]}", BeecoinsResponse.class);
        BeeCoinFragment shop = new BeeCoinFragment();

        // The observer is called directly on a fragment that was never attached.
        new PlansObserver(shop).onChanged(new Resource.Success<>(response));

        assertEquals(3, shop.getAdapter().getItemCount());
        String[] order = new String[3];
        for (int i = 0; i < 3; i++) order[i] = ((BeecoinsPlanItem) shop.getAdapter().getItem(i)).getPlan().getCredit();
        // Sorted ascending by credits: 100, 550, 1200.
        assertEquals("100 550 1200", String.join(" ", order));
    }
}
