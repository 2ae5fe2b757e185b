/*
 * Runs shop and backpack flows against the GameServerStub after signing in and installing the game
 * resources. Buying tests seed a balance, queue a BUY_PROPS or GET_ASSET answer, open ShopActivity
 * and click a grid item, then wait for the balance from the answer to reach the UI. The Midas
 * tests set a static paid flag in APMidasPayAPI by reflection, and tearDown resets it. The voice
 * preview test collects preview states from the EventBus. The backpack test uses a prop from
 * BackpackActivity and waits for the count the stub returns.
 */
package com.tencent.cxpk.social.module.shop;

import static com.tencent.cxpk.social.core.network.NetServiceHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.shop.ShopVoiceUpdateEvent;
import com.tencent.cxpk.social.core.midas.MidasUtils;
import com.tencent.cxpk.social.core.network.NetServiceHost;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.config.shop.Shop;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.BagItemInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.BuyPropsRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.GetAssetRsp;
import com.tencent.cxpk.social.core.protocol.protobuf.shop.UsePropsRsp;
import com.tencent.cxpk.social.module.friends.FriendsJobsTest;
import com.tencent.cxpk.social.module.gift.GoodsConfig;
import com.tencent.cxpk.social.module.update.UpdateJobsTest;
import com.tencent.cxpk.social.module.update.UpdateManager;
import com.tencent.midas.api.APMidasPayAPI;
import com.zennoren.lib.view.ShopApolloDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The shop and backpack jobs: goods, buying with coins or diamonds, Midas purchases, using a prop. */
@RunWith(AppRunner.class)
public class ShopJobsTest {
    /**
     * Command numbers are cached once for use with answer, awaitRequest and takeRequest.
     */
    private static final int BUY_PROPS = CommandName.BUY_PROPS.getValue();
    private static final int GET_ASSET = CommandName.GET_ASSET.getValue();
    private NetServiceHost host;
    /**
     * Set by openShop and left null in tests that never open the shop, which is why tearDown
     * checks it.
     */
    private ActivityController<ShopActivity> shop;

    @Before
    public void setUp() throws Exception {
        host = NetServiceHost.start();
        host.signIn();
        UpdateJobsTest.installResources();
    }

    @After
    public void tearDown() throws Exception {
        // Resets the static paid flag first, so a test that set it cannot carry it into the next
        // test.
        setPaid(false);
        if (shop != null) {
            shop.pause().stop().destroy();
        }
        host.stop();
    }

    /**
     * Writes the private static boolean paidForTests on APMidasPayAPI; the null target works
     * because the field is static, and getDeclaredField throws if the field does not exist.
     */
    private static void setPaid(boolean paid) throws Exception {
        Field f = APMidasPayAPI.class.getDeclaredField("paidForTests");
        f.setAccessible(true);
        f.setBoolean(null, paid);
    }

    /**
     * Returns the index of the first grid item priced in the given money type. When there is none
     * it throws an AssertionError instead of returning -1, so the test fails with a message.
     */
    private int firstGoods(GridView grid, Shop.ResMoneyType type) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((Shop.GoodsConf) grid.getAdapter().getItem(i)).getMoneyType() == type) {
                return i;
            }
        }
        throw new AssertionError("no goods sold for " + type);
    }

    /**
     * Builds and starts ShopActivity, keeps its controller for tearDown, and checks that the grid
     * holds one item per on-sale prop in GoodsConfig.
     */
    private GridView openShop() {
        shop = Robolectric.buildActivity(ShopActivity.class).setup();
        GridView grid = shop.get().findViewById(R.id.props_grid);
        assertEquals(GoodsConfig.getOnSalePropConList().size(), grid.getAdapter().getCount());
        return grid;
    }

    /**
     * Reads the text from the custom toast layout; it throws if no toast has been shown yet.
     */
    private static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_text)).getText().toString();
    }

    @Test
    public void buyingWithEnoughCoinsOrdersThePropAndShowsTheBalance() throws Exception {
        MidasUtils.setCurGameCoinNum(100000);
        GridView grid = openShop();
        int pos = firstGoods(grid, Shop.ResMoneyType.RES_MONEY_TYPE_GAME_COIN);
        Shop.GoodsConf goods = (Shop.GoodsConf) grid.getAdapter().getItem(pos);
        // Expected balance after one purchase: a price of 300, for example, gives 100000 - 300 =
        // 99700, which the queued answer reports as the current money.
        int left = 100000 - goods.getPrice();
        host.server.answer(BUY_PROPS, new BuyPropsRsp.Builder().change_money_type(2).cur_money_num(left).build());

        // A fresh view from the adapter is enough to reach the buy button's listener.
        grid.getAdapter().getView(pos, null, grid).findViewById(R.id.buy_button).performClick();
        assertNotNull(host.awaitRequest(BUY_PROPS));
        // Waits for the balance from the answer to reach MidasUtils before reading the coin text,
        // which must show it as a plain number.
        waitFor("balance", () -> MidasUtils.getCurGameCoinNum() == left);
        assertEquals(String.valueOf(left), ((TextView) shop.get().findViewById(R.id.coin_count_text)).getText().toString());
        // A successful purchase leaves the success dialog attached, tagged with its class name.
        assertNotNull(shop.get().getSupportFragmentManager().findFragmentByTag(BuyPropsSuccessDialog.class.getSimpleName()));
    }

    @Test
    public void tooFewCoinsSendsNoOrderAndOpensTheTopUpPrompt() throws Exception {
        MidasUtils.setCurGameCoinNum(0);
        GridView grid = openShop();
        int pos = firstGoods(grid, Shop.ResMoneyType.RES_MONEY_TYPE_GAME_COIN);
        grid.getAdapter().getView(pos, null, grid).findViewById(R.id.buy_button).performClick();
        // With zero coins the click must open the top-up dialog, and no BUY_PROPS request may
        // reach the stub within 1000.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShopApolloDialog);
        assertNull(host.server.takeRequest(BUY_PROPS, 1000));
    }

    /** The game login queries the balance and the backpack; this server answers neither, which shows a toast. */
    private void passSignInQueries() {
        // Two GET_ASSET requests arrive at sign-in, and both are consumed here so later
        // awaitRequest or takeRequest calls see only the requests a purchase causes.
        FriendsJobsTest.signInToTheGameServer();
        host.awaitRequest(GET_ASSET);
        host.awaitRequest(GET_ASSET);
        waitFor("sign-in balance query", () -> ShadowToast.getLatestToast() != null && lastToast().equals("查询资产失败!"));
    }

    @Test
    public void diamondPurchaseEndsUnpaidThroughMidas() throws Exception {
        passSignInQueries();
        openShop();
        // Opens the diamond purchase confirm dialog; its positive button starts the Midas payment.
        MidasUtils.lauchPayDlg(shop.get(), MidasUtils.SHOP_DLG_TYPE.BUY_DIAMOND_CONFIRM.ordinal(), 60, 60, 6, null);
        ((ShopApolloDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        // This toast text differs from the sign-in one, so the wait passes only once the purchase
        // shows its own toast.
        waitFor("unpaid answer", () -> lastToast().equals("钻石购买失败!"));
        assertEquals("钻石购买失败!", lastToast());
        // An unpaid purchase must send no follow-up asset query within 1000.
        assertNull(host.server.takeRequest(GET_ASSET, 1000));
    }

    @Test
    public void paidDiamondPurchaseFetchesTheNewBalance() throws Exception {
        // Set before sign-in so the flag holds for the whole flow; tearDown clears it.
        setPaid(true);
        passSignInQueries();
        // Queued after the sign-in queries were consumed, so this answer goes to the query that
        // the paid purchase triggers.
        host.server.answer(GET_ASSET, new GetAssetRsp.Builder().diamond_valid(true).diamond_num(60).game_coin_num(5).build());
        openShop();
        MidasUtils.lauchPayDlg(shop.get(), MidasUtils.SHOP_DLG_TYPE.BUY_DIAMOND_CONFIRM.ordinal(), 60, 60, 6, null);
        ((ShopApolloDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        assertNotNull(host.awaitRequest(GET_ASSET));
        // The 60 diamonds from the answer must reach MidasUtils and then the shop's diamond text.
        waitFor("diamonds", () -> MidasUtils.getCurDiamondNum() == 60);
        assertEquals("60", ((TextView) shop.get().findViewById(R.id.diamond_count_text)).getText().toString());
    }

    /** Keeps a prop's preview states but updates (EventBus calls public methods of public classes only). */
    public static class VoiceStates {
        /**
         * Package-private so the test can read it directly; it is filled as matching events are
         * posted.
         */
        final List<ShopVoiceUpdateEvent.VoiceState> states = new ArrayList<>();
        private final int id;

        VoiceStates(int id) {
            this.id = id;
        }

        /**
         * Keeps only events for this prop and drops update states, so the list records just the
         * start and finish sequence.
         */
        public void onEvent(ShopVoiceUpdateEvent e) {
            if (e.propsId == id && e.state != ShopVoiceUpdateEvent.VoiceState.update) {
                states.add(e.state);
            }
        }
    }

    @Test
    public void voicePropPreviewStartsOnTapAndStopsOnTheSecondTap() throws Exception {
        GridView grid = openShop();
        int pos = -1;
        // Stops at the first item whose group id is 1; pos stays -1 if there is none, and the
        // assert below then fails.
        for (int i = 0; i < grid.getAdapter().getCount() && pos < 0; i++) {
            if (((Shop.GoodsConf) grid.getAdapter().getItem(i)).getGroupId() == 1) {
                pos = i;
            }
        }
        assertTrue("a voice prop on sale", pos >= 0);
        int id = ((Shop.GoodsConf) grid.getAdapter().getItem(pos)).getId();
        // A one-second PCM WAV header stands for the downloaded preview sound.
        byte[] wav = new byte[44];
        // The header fields are written in little-endian order, the byte order WAV uses.
        ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(36 + 8000)
                .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000)
                .putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(8000);
        // The file takes its name from the prop's preview resource, with an .mp3 extension, under
        // the installed resource path.
        File sound = new File(UpdateManager.getFinalResPath() + "/res/sound/"
                + GoodsConfig.getVoicePreviewResourceName(id) + ".mp3");
        // Creates the sound directory in case it does not exist.
        sound.getParentFile().mkdirs();
        Files.write(sound.toPath(), wav);

        VoiceStates subscriber = new VoiceStates(id);
        List<ShopVoiceUpdateEvent.VoiceState> states = subscriber.states;
        // The subscriber is registered only around the two taps and unregistered in finally, so it
        // never outlives the test.
        EventBus.getDefault().register(subscriber);
        try {
            // The first tap must post start for this prop before the assert runs, and the second
            // tap on the same item must post finish.
            grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, id);
            assertEquals(Arrays.asList(ShopVoiceUpdateEvent.VoiceState.start), states);
            grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, id);
            assertEquals(Arrays.asList(ShopVoiceUpdateEvent.VoiceState.start, ShopVoiceUpdateEvent.VoiceState.finish), states);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void backpackListsPropsAndUsesOne() throws Exception {
        Shop.GoodsConf prop = null;
        for (Shop.GoodsConf c : GoodsConfig.getPropConList()) {
            // The goods config's only such prop is the voice card; with no expiry it is used, not switched to.
            if (c.getUsingScene() == Shop.ResPropsUsingScene.RES_PROPS_USING_SCENE_ALL
                    || c.getUsingScene() == Shop.ResPropsUsingScene.RES_PROPS_USING_SCENE_ONLY_OUT_OF_GAME) {
                prop = c;
                break;
            }
        }
        assertNotNull("a prop usable outside the game", prop);
        // The backpack holds two of the prop, and the use answer reports one left with a later
        // update_time.
        BagItemInfo bag = new BagItemInfo.Builder().props_id(prop.getId()).num(2).update_time(1).build();
        host.server.answer(GET_ASSET, new GetAssetRsp.Builder().bag_list(Arrays.asList(bag)).build());
        host.server.answer(CommandName.USE_PROPS.getValue(), new UsePropsRsp.Builder()
                .change_bag_info(new BagItemInfo.Builder().props_id(prop.getId()).num(1).update_time(2).build()).build());

        ActivityController<BackpackActivity> backpack = Robolectric.buildActivity(BackpackActivity.class).setup();
        try {
            ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                    backpack.get().findViewById(R.id.props_list)).getRefreshableView();
            // Waits until the list adapter shows the single bag item from the GET_ASSET answer.
            waitFor("backpack", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
            list.getAdapter().getView(0, null, list).findViewById(R.id.use_props_text).performClick();
            assertNotNull(host.awaitRequest(CommandName.USE_PROPS.getValue()));
            final int id = prop.getId();
            // prop is reassigned in the loop, so it is not effectively final; its id is copied
            // into a final local for the lambda. The stored amount must fall from 2 to 1.
            waitFor("amount", () -> BackpackUtil.getBackpackProps(id) != null && BackpackUtil.getBackpackProps(id).getAmount() == 1);
            // Using the prop must leave the backpack open.
            assertFalse(backpack.get().isFinishing());
        } finally {
            backpack.pause().stop().destroy();
        }
    }
}
