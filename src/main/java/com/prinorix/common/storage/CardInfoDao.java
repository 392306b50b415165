/*
 * Stores NFC card records as one JSON list string in the cache. Each call reads and deserializes
 * the whole list, changes it in memory and writes the whole list back, so objects returned by
 * queries are new copies and edits to them persist only through updateCardInfo.
 */
package com.prinorix.common.storage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinorix.common.storage.model.CardInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class CardInfoDao {

    private static final String CACHE_KEY = "NFC_CARD_CACHE_KEY";

    private static final Gson GSON = new Gson();

    public static void addCard(CardInfo cardInfo) {
        // Any id already set on the card is replaced with a fresh random UUID, which is the key
        // updateCardInfo and deleteCardById match on.
        cardInfo.setId(UUID.randomUUID().toString());

        List<CardInfo> home_schema_items = getList();
        home_schema_items.add(cardInfo);
        saveList(home_schema_items);
    }

    public static List<CardInfo> queryAllCard(){
        return getList();
    }

    public static CardInfo queryById(String id) {
        List<CardInfo> list = getList();
        for (CardInfo calendarModel : list) {
            // Matches on the NFC card UID, not on the generated id, so the argument here is a UID.
            if(calendarModel.getNFCCardUID().equals(id)){
                return calendarModel;
            }
        }
        return null;
    }

    public static boolean deleteCardById(String id) {
        List<CardInfo> list = getList();
        Iterator<CardInfo> iterator = list.iterator();
        while (iterator.hasNext()){
            CardInfo item = iterator.next();
            if(item.getId().equals(id)){
                iterator.remove();
            }
        }
        saveList(list);
        // Returns true whether or not a card with that id existed.
        return true;
    }

    public static void updateCardInfo(CardInfo cardInfo){
        List<CardInfo> list = getList();
        for (CardInfo calendarModel : list) {
            if(calendarModel.getId().equals(cardInfo.getId())){
                // Replaces the whole stored record; if no id matches, the list is written back
                // unchanged.
                list.set(list.indexOf(calendarModel), cardInfo);
                break;
            }
        }
        saveList(list);
    }

    private static void saveList(List<CardInfo> list) {
        String listStr = GSON.toJson(list);
        CacheManager.INSTANCE.saveString(CACHE_KEY, listStr);
    }

    private static List<CardInfo> getList() {
        String localStr = CacheManager.INSTANCE.getString(CACHE_KEY);
        // Missing or empty stored text yields a new empty list that callers can add to.
        if (TextUtils.isEmpty(localStr)) {
            return new ArrayList<>();
        }
        return GSON.fromJson(localStr, new TypeToken<List<CardInfo>>() {
        }.getType());
    }
}
