/*
 * Checks the item model classes in two ways: that each listing item's parse copies its fields out
 * of a response that Gson built from JSON, and that each listed Parcelable item comes back from a
 * Parcel with every public instance field equal. read wraps a short data fragment in the
 * code/message/data envelope, so each response type is deserialized just as it would be from the
 * server. The parcel test fills the fields by reflection with a different value for each field, so
 * a skipped or swapped field in writeToParcel or CREATOR shows up as a mismatch.
 */
package com.qualavo.telolet.data.model.item;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.qualavo.telolet.data.model.response.CityListResponse;
import com.qualavo.telolet.data.model.response.MovieListingResponse;
import com.qualavo.telolet.data.model.response.NowPlayingListingResponse;
import com.qualavo.telolet.data.model.response.TheaterDetailResponse;
import com.qualavo.telolet.data.model.response.TheaterListingResponse;
import com.qualavo.telolet.data.model.response.TvDetailResponse;
import com.qualavo.telolet.data.model.response.TvListResponse;
import com.qualavo.telolet.data.model.response.TvLiveResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class ListingsModelsTest {
    private final Gson gson = new Gson();

    private <T> T read(String data, Class<T> type) {
        // Single quotes are turned into double quotes so the fragments can be written inline
        // without escaping, which means no value may contain an apostrophe. For example,
        // "{'id':'7'}" becomes {"code":200,"message":"OK","data":{"id":"7"}}.
        return gson.fromJson("{\"code\":200,\"message\":\"OK\",\"data\":" + data.replace('\'', '"') + "}", type);
    }

    @Test
    public void listingsItemsParseTheResponsesGsonReads() {
        // Each parse returns a list, and only its first element is checked. The fields are joined
        // with spaces so that one assert checks all of them in a fixed order.
        CityListItem city = CityListItem.parse(read("[{'capital_city':'Bandung','capital_city_id':'22',"
                + "'latitude':'-6.91','langitude':'107.61','phone_region':'022'}]", CityListResponse.class)).get(0);
        assertEquals("22 Bandung 022 -6.91 107.61",
                String.join(" ", city.capital_city_id, city.capital_city, city.phone_region, city.latitude, city.langitude));

        NowPlayingListItem film = NowPlayingListItem.parse(read("[{'id':'7','movie':'Laskar Pelangi','genre':'Drama',"
                + "'capital_city_id':'22','duration':'124'}]", NowPlayingListingResponse.class)).get(0);
        assertEquals("7 Laskar Pelangi Drama 22 124", String.join(" ", film.id, film.movie, film.genre, film.capital_city_id, film.duration));

        // Here data is an object with the movie id '7' and a theaters array. The expected "B3 B3"
        // shows that parse fills both business_id and id from the theater's business_id, not from
        // the outer '7'.
        MovieListItem cinema = MovieListItem.parse(read("{'id':'7','theaters':[{'business_id':'B3','business':'XXI BIP',"
                + "'hours':'12:00 14:30','is_buy':'1','building':'BIP'}]}", MovieListingResponse.class)).get(0);
        assertEquals("B3 B3 XXI BIP 12:00 14:30 1 BIP",
                String.join(" ", cinema.business_id, cinema.id, cinema.business, cinema.hours, cinema.is_buy, cinema.building));

        // The two coordinates are asserted on their own so that a swap between longitude and
        // lotitude, whose values differ, fails with a clear message.
        TheaterListItem theater = TheaterListItem.parse(read("[{'id':'T1','capital_city_id':'22','title':'XXI BIP',"
                + "'phone_number':'022-1','longitude':'107.61','lotitude':'-6.91','business_group_id':'G1'}]",
                TheaterListingResponse.class)).get(0);
        assertEquals("107.61", theater.longitude);
        assertEquals("-6.91", theater.lotitude);
        assertEquals("T1 22 XXI BIP 022-1 G1",
                String.join(" ", theater.id, theater.capital_city_id, theater.title, theater.phone_number, theater.business_group_id));

        // The snake_case keys movie_id, movie and is_buy end up in movieId, title and isBuy, so
        // the mapping lives in parse, not in the field names.
        TheaterDetailItem showing = TheaterDetailItem.parse(read("{'movies':[{'movie_id':'7','movie':'Laskar Pelangi',"
                + "'hours':'12:00','thumb':'t.jpg','is_buy':'0'}]}", TheaterDetailResponse.class)).get(0);
        assertEquals("7 Laskar Pelangi 12:00 t.jpg 0",
                String.join(" ", showing.movieId, showing.title, showing.hours, showing.thumb, showing.isBuy));

        TvListItem channel = TvListItem.parse(read("[{'cname':'TVRI','desc':'Publik','img':'tvri.png'}]", TvListResponse.class)).get(0);
        assertEquals("TVRI Publik tvri.png", String.join(" ", channel.cname, channel.desc, channel.img));

        // As with the theater details, data is an object and the rows come from its nested array,
        // here listing.
        TvDetailListItem show = TvDetailListItem.parse(read("{'listing':[{'program':'Berita','time':'19:00'}]}",
                TvDetailResponse.class)).get(0);
        assertEquals("Berita 19:00", show.program + " " + show.time);

        TvLiveItem live = TvLiveItem.parse(read("[{'channel':'1','name':'TVRI','playing':'yes','now_prog':'Berita',"
                + "'now_time':'19:00','next_prog':'Film','next_time':'20:00'}]", TvLiveResponse.class)).get(0);
        assertEquals("1 TVRI yes Berita 19:00 Film 20:00", String.join(" ", live.channel, live.name, live.playing,
                live.now_prog, live.now_time, live.next_prog, live.next_time));
    }

    @Test
    public void everyParcelableItemComesBackWholeFromAParcel() throws Exception {
        // Only these classes are checked; a new Parcelable item has to be added here to be
        // covered.
        Class<?>[] items = {AbsenseLocationItem.class, CityListItem.class, ForumListItem.class, JobListingItem.class,
                MovieListItem.class, NowPlayingListItem.class, ProfileBasicItem.class, ProfileDocumentItem.class,
                ProfileEducationItem.class, ProfileWorkItem.class, PromoListItem.class, TheaterDetailItem.class,
                TheaterListItem.class, TvDetailListItem.class, TvListItem.class, TvLiveItem.class, VisitListItem.class};
        for (Class<?> type : items) {
            // Every item needs a no-argument constructor, which may be private because of
            // setAccessible; without one the test fails with NoSuchMethodException.
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Parcelable item = (Parcelable) constructor.newInstance();
            // n counts the public instance fields, including inherited ones, in the order
            // getFields returns them, so each field gets a value no other field has.
            int n = 0;
            for (Field field : type.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                n++;
                // For example, a third field named id gets "id3" and a fifth double field gets
                // 5.25. Every other field type must accept setInt, or this throws.
                if (field.getType() == String.class) field.set(item, field.getName() + n);
                else if (field.getType() == double.class) field.setDouble(item, n + 0.25);
                else field.setInt(item, n);
            }
            Parcel parcel = Parcel.obtain();
            item.writeToParcel(parcel, 0);
            // The parcel is rewound to its start before reading; otherwise createFromParcel would
            // begin reading at the end of the written data.
            parcel.setDataPosition(0);
            // CREATOR is read by reflection, and it must read fields in the same order that
            // writeToParcel wrote them.
            Object back = ((Parcelable.Creator<?>) type.getField("CREATOR").get(null)).createFromParcel(parcel);
            parcel.recycle();
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    // The message names the class and field, so a failure points straight at the
                    // field that did not come back.
                    assertEquals(type.getSimpleName() + "." + field.getName(), field.get(item), field.get(back));
                }
            }
        }
    }
}
