package com.prinorix.common.storage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinorix.common.storage.model.HomeCardModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 本地数据存储 的 首页卡片
 * The home cards of each device (by mac), kept together as one JSON map. A card with position > 0
 * is shown in that order, one with position < 0 is hidden (-1 first).
 */
public class HomeCardManager {

    private static final String CACHE_KEY = "CACHE_HOME_CARD";

    /** Card types, in their default order: steps, sleep, heart rate, weight, blood pressure,
     * blood oxygen, blood sugar, pressure, temperature, breathing rate, data type 10009, activity. */
    private static final int CARD_COUNT = 12;

    private static final int CARD_TEMPERATURE = 8;

    /** Device feature of body temperature (the one that also gates the temperature setting). */
    private static final int SUPPORT_TEMPERATURE = 30;

    private static final Gson GSON = new Gson();

    private static final HomeCardManager INSTANCE = new HomeCardManager();

    public interface ChangeListener {
        void onChange();
    }

    private ChangeListener listener;

    private HomeCardManager() {
    }

    public static HomeCardManager getInstance() {
        return INSTANCE;
    }

    /**
     * The cards of a device with these feature codes, all shown in default order. An empty list
     * counts as supporting every feature, as in DeviceDao.isSupport. Only the temperature card is
     * tied to a feature code; the codes of the other measurements are not known here, so those
     * cards are always listed.
     */
    public static List<HomeCardModel> convertSupportList(List<Integer> supportList) {
        List<HomeCardModel> list = new ArrayList<>();
        for (int type = 0; type < CARD_COUNT; type++) {
            if (type == CARD_TEMPERATURE && !supportList.isEmpty() && !supportList.contains(SUPPORT_TEMPERATURE)) {
                continue;
            }
            list.add(new HomeCardModel(type, list.size() + 1));
        }
        return list;
    }

    /** The shown cards of a device in order; the default cards when none are stored for it. */
    public synchronized List<HomeCardModel> getShowCards(String mac) {
        List<HomeCardModel> list = new ArrayList<>();
        for (HomeCardModel card : getCards(mac)) {
            if (card.getPosition() > 0) {
                list.add(card);
            }
        }
        Collections.sort(list, Comparator.comparingInt(HomeCardModel::getPosition));
        return list;
    }

    /** The hidden cards of a device in order. */
    public synchronized List<HomeCardModel> getHideCards(String mac) {
        List<HomeCardModel> list = new ArrayList<>();
        for (HomeCardModel card : getCards(mac)) {
            if (card.getPosition() < 0) {
                list.add(card);
            }
        }
        Collections.sort(list, Comparator.comparingInt(card -> -card.getPosition()));
        return list;
    }

    /** Replaces the cards of a device. */
    public void forceSave(String mac, List<HomeCardModel> cards) {
        synchronized (this) {
            Map<String, List<HomeCardModel>> map = getMap();
            map.put(key(mac), cards);
            saveMap(map);
        }
        notifyChange();
    }

    /** On connecting: stores the cards of a device seen for the first time and keeps the user's
     * arrangement of a known one. */
    public void connectSave(String mac, List<HomeCardModel> cards) {
        synchronized (this) {
            Map<String, List<HomeCardModel>> map = getMap();
            if (map.containsKey(key(mac))) {
                return;
            }
            map.put(key(mac), cards);
            saveMap(map);
        }
        notifyChange();
    }

    /** Forgets the cards of a removed device. */
    public void remove(String mac) {
        synchronized (this) {
            Map<String, List<HomeCardModel>> map = getMap();
            map.remove(key(mac));
            saveMap(map);
        }
        notifyChange();
    }

    /** Forgets the cards of every device (logout). */
    public synchronized void clear() {
        CacheManager.INSTANCE.remove(CACHE_KEY);
    }

    public void registerListener(ChangeListener listener) {
        this.listener = listener;
    }

    public void unregisterListener() {
        this.listener = null;
    }

    private void notifyChange() {
        ChangeListener l = listener;
        if (l != null) {
            l.onChange();
        }
    }

    private List<HomeCardModel> getCards(String mac) {
        List<HomeCardModel> cards = getMap().get(key(mac));
        return cards != null ? cards : convertSupportList(new ArrayList<>());
    }

    private static String key(String mac) {
        return mac == null ? "" : mac;
    }

    private Map<String, List<HomeCardModel>> getMap() {
        String json = CacheManager.INSTANCE.getString(CACHE_KEY);
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        return GSON.fromJson(json, new TypeToken<Map<String, List<HomeCardModel>>>() {
        }.getType());
    }

    private void saveMap(Map<String, List<HomeCardModel>> map) {
        CacheManager.INSTANCE.saveString(CACHE_KEY, GSON.toJson(map));
    }
}
