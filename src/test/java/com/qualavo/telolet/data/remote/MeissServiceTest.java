/*
 * Exercises each MeissService call against the server StandIn starts, whose seeded data file
 * supplies the expected names, ids and messages. The server starts once per JVM and keeps what the
 * tests write, so each test works through a fresh user from newUser and reads back only what that
 * user added, or the last entry of a shared list. Calls go through StandIn.call, which returns the
 * response body, or through outcome, which reduces a reply to "code message"; both block by
 * pumping the main looper. Most tests perform an action, read the result back through an item
 * class's parse method, and then check that a repeat or malformed request is refused with the
 * right code.
 */
package com.qualavo.telolet.data.remote;

import static com.qualavo.telolet.StandIn.call;
import static com.qualavo.telolet.StandIn.outcome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qualavo.telolet.StandIn;
import com.qualavo.telolet.data.model.item.AbsenseLocationItem;
import com.qualavo.telolet.data.model.item.AbsenseStatusItem;
import com.qualavo.telolet.data.model.item.AttendanceListItem;
import com.qualavo.telolet.data.model.item.ForumDetailItem;
import com.qualavo.telolet.data.model.item.ForumListItem;
import com.qualavo.telolet.data.model.item.InventoryListItem;
import com.qualavo.telolet.data.model.item.InventoryProductItem;
import com.qualavo.telolet.data.model.item.JobDetailItem;
import com.qualavo.telolet.data.model.item.JobListingItem;
import com.qualavo.telolet.data.model.item.NotificationItem;
import com.qualavo.telolet.data.model.item.OosListItem;
import com.qualavo.telolet.data.model.item.ProfileBasicItem;
import com.qualavo.telolet.data.model.item.ProfileDocumentItem;
import com.qualavo.telolet.data.model.item.ProfileEducationItem;
import com.qualavo.telolet.data.model.item.ProfileWorkItem;
import com.qualavo.telolet.data.model.item.ReportItem;
import com.qualavo.telolet.data.model.item.ReportPictureItem;
import com.qualavo.telolet.data.model.item.SalesDetailItem;
import com.qualavo.telolet.data.model.item.VisitListItem;
import com.qualavo.telolet.data.model.response.LoginResponse;
import com.qualavo.telolet.data.model.response.MarketVersionResponse;
import com.qualavo.telolet.data.model.response.ProfileResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.LocalDate;
import java.util.List;
import java.util.UUID;

import retrofit2.Callback;

@RunWith(RobolectricTestRunner.class)
public class MeissServiceTest {
    /**
     * The path is resolved against the working directory. This one file serves every upload, and
     * its byte length is also compared with the size the server reports for a document.
     */
    private static final File PICTURE = new File("stubs/files/promo.png");

    @Before
    public void startServer() {
        // The server is started before each test so the base-URL properties are set before any
        // MeissService call. Only the first call in a JVM actually starts it.
        StandIn.server();
    }

    /** Registers a new user and returns the token of its login. */
    private static String newUser() {
        // A random email keeps registrations unique across tests and runs against the same
        // long-lived server, which otherwise answers 409.
        String email = UUID.randomUUID() + "@example.com";
        assertEquals("200 OK", outcome(cb -> MeissService.register(email, "Sari", "pass1", cb)));
        // Giving the lambda parameter the type Callback<LoginResponse> is what lets call infer
        // that it returns a LoginResponse.
        return call((Callback<LoginResponse> cb) -> MeissService.login(email, "pass1", "gcm", cb)).data.token;
    }

    @Test
    public void accountRegistersLogsInChangesPasswordAndLogsOut() {
        String email = UUID.randomUUID() + "@example.com";
        assertEquals("200 OK", outcome(cb -> MeissService.register(email, "Sari", "pass1", cb)));
        // A second registration with the same email must be refused.
        assertEquals("409 Email already registered", outcome(cb -> MeissService.register(email, "Sari", "pass1", cb)));

        LoginResponse login = call(cb -> MeissService.login(email, "pass1", "gcm", cb));
        assertEquals(200, login.code);
        assertEquals("user", login.data.type);
        assertEquals("86400", login.data.lifetime);
        String token = login.data.token;

        // changePassword checks the old password first. After the change, logging in with the old
        // password gives 401 and the new one works.
        assertEquals("403 Wrong password", outcome(cb -> MeissService.changePassword(token, "wrong", "pass2", cb)));
        assertEquals("200 OK", outcome(cb -> MeissService.changePassword(token, "pass1", "pass2", cb)));
        assertEquals("401 Wrong email or password", outcome(cb -> MeissService.login(email, "pass1", "gcm", cb)));
        assertEquals("200 OK", outcome(cb -> MeissService.login(email, "pass2", "gcm", cb)));

        // The token from before the password change still logs out with 200, so changing the
        // password does not end the session.
        assertEquals("200 OK", outcome(cb -> MeissService.logout(token, cb)));
        // After logout, any call using the token gets 401, here shown with getMarketVersion.
        assertEquals("401 Unknown token", outcome(cb -> MeissService.getMarketVersion(token, cb)));
    }

    @Test
    public void marketVersion() {
        String token = newUser();
        MarketVersionResponse market = call(cb -> MeissService.getMarketVersion(token, cb));
        // The version comes from the seeded data.
        assertEquals("1.4.2", market.data.version);
    }

    @Test
    public void jobsAreFoundByQueryAndPageAndAppliedForOnce() {
        String token = newUser();
        // The page size of 10 is larger than the number of matches, so page 0 returns every job
        // matching "sales", in the order J1 then J3.
        List<JobListingItem> sales = JobListingItem.parseItems(call(cb -> MeissService.findJob(token, 0, 10, "sales", cb)));
        assertEquals("J1", sales.get(0).id);
        assertEquals("J3", sales.get(1).id);
        assertEquals(2, sales.size());
        // Pages count from zero: page 1 with size 2 skips the first 2 of the three jobs that match
        // an empty query, leaving only J3.
        List<JobListingItem> secondPage = JobListingItem.parseItems(call(cb -> MeissService.findJob(token, 1, 2, "", cb)));
        assertEquals("J3", secondPage.get(0).id);
        assertEquals(1, secondPage.size());

        // The applied flag is "no" before applying and "yes" after, and it is stored per user, so
        // a fresh user always starts with "no".
        assertEquals("no", JobDetailItem.parse(call(cb -> MeissService.getDetailJob(token, "J2", cb))).applied);
        assertEquals("200 OK", outcome(cb -> MeissService.applyJob(token, "J2", cb)));
        JobDetailItem applied = JobDetailItem.parse(call(cb -> MeissService.getDetailJob(token, "J2", cb)));
        assertEquals("Merchandiser", applied.title);
        assertEquals("yes", applied.applied);
        // Applying is allowed once per job; the repeat is refused with 409. An unknown id gives
        // 404 with the id in the message.
        assertEquals("409 Already applied", outcome(cb -> MeissService.applyJob(token, "J2", cb)));
        assertEquals("404 Unknown id J9", outcome(cb -> MeissService.getDetailJob(token, "J9", cb)));
    }

    @Test
    public void attendanceChecksInOnceAndOut() {
        String token = newUser();
        // Coordinates are sent as one "latitude,longitude" string. This point is reported as 111 m
        // away from the office, which has a minRange of 100.
        AbsenseLocationItem near = AbsenseLocationItem.parse(call(cb -> MeissService.checkDistance(token, "-6.1930,106.8240", cb)));
        assertEquals("Kantor Pusat", near.officeName);
        assertEquals(100, near.minRange);
        assertEquals("m", near.unit);
        assertEquals(111, near.distance, 0);
        // A point in another city is reported in km (about 119.26), so the unit changes with the
        // distance.
        AbsenseLocationItem far = AbsenseLocationItem.parse(call(cb -> MeissService.checkDistance(token, "-6.9175,107.6191", cb)));
        assertEquals("km", far.unit);
        assertEquals(119.26, far.distance, 0.01);
        // A coordinate that is not two numbers is rejected with 400.
        assertEquals("400 coordinate must be latitude,longitude", outcome(cb -> MeissService.checkDistance(token, "here", cb)));

        // The order checked is: no check-in yet, check-out refused, check-in accepted, second
        // check-in refused, check-out accepted. The two 409 replies show that each step is allowed
        // at most once per day.
        assertNull(AbsenseStatusItem.parse(call(cb -> MeissService.absenceStatus(token, cb))).dateCheckIn);
        assertEquals("409 Not checked in today", outcome(cb -> MeissService.absenceCheckOut(token, "-6.1930,106.8240", cb)));
        assertEquals("200 OK", outcome(cb -> MeissService.absenceCheckIn(token, "-6.1930,106.8240", cb)));
        assertEquals("409 Already checked in today", outcome(cb -> MeissService.absenceCheckIn(token, "-6.1930,106.8240", cb)));
        AbsenseStatusItem in = AbsenseStatusItem.parse(call(cb -> MeissService.absenceStatus(token, cb)));
        assertNotNull(in.dateCheckIn);
        assertNull(in.dateCheckOut);
        assertEquals("200 OK", outcome(cb -> MeissService.absenceCheckOut(token, "-6.1930,106.8240", cb)));
        AbsenseStatusItem out = AbsenseStatusItem.parse(call(cb -> MeissService.absenceStatus(token, cb)));
        assertNotNull(out.dateCheckOut);
        // Check-in and check-out happen moments apart, so the work hours come back as "0".
        assertEquals("0", out.workHour);
        assertEquals("200 OK", outcome(cb -> MeissService.uploadAttendancePicture(token, PICTURE, cb)));
    }

    @Test
    public void storeVisitsCheckInAndOut() {
        String token = newUser();
        // The first seeded store starts with visit "none". This moves to "in" after visitCheckIn
        // and to "out" after visitCheckOut.
        List<VisitListItem> stores = VisitListItem.parse(call(cb -> MeissService.getListVisit(token, cb)));
        assertEquals("Toko Makmur", stores.get(0).name);
        assertEquals("none", stores.get(0).visit);
        // Standing on the store's own coordinates gives a distance of about 0, within 0.5.
        AbsenseLocationItem atStore = AbsenseLocationItem.parse(call(cb -> MeissService.checkDistanceStore(token, "-6.1862,106.8270", "S1", cb)));
        assertEquals("Toko Makmur", atStore.officeName);
        assertEquals(0, atStore.distance, 0.5);

        // Visit replies include a time, so only the start of the message is compared.
        assertTrue(outcome(cb -> MeissService.visitCheckIn(token, "-6.1862,106.8270", "S1", cb)).startsWith("200 Checked in at "));
        assertTrue(outcome(cb -> MeissService.visitStatus(token, "S1", cb)).startsWith("200 Checked in at "));
        VisitListItem visiting = VisitListItem.parse(call(cb -> MeissService.getListVisit(token, cb))).get(0);
        assertEquals("in", visiting.visit);
        assertNotNull(visiting.checkin);
        assertTrue(outcome(cb -> MeissService.visitCheckOut(token, "-6.1862,106.8270", "S1", cb)).startsWith("200 Checked out at "));
        assertEquals("out", VisitListItem.parse(call(cb -> MeissService.getListVisit(token, cb))).get(0).visit);
        // A store not visited today still answers 200; only the message says so. An unknown store
        // id gives 404.
        assertEquals("200 Not visited today", outcome(cb -> MeissService.visitStatus(token, "S2", cb)));
        assertEquals("200 OK", outcome(cb -> MeissService.uploadVisitPicture(token, PICTURE, "S1", cb)));
        assertEquals("404 Unknown id S9", outcome(cb -> MeissService.uploadVisitPicture(token, PICTURE, "S9", cb)));
    }

    @Test
    public void salesAreAddedListedAndRemoved() {
        String token = newUser();
        // After the product and store ids, the four numbers are first, comes, last and sales, in
        // that order, as the checks on entry below show.
        assertEquals("200 OK", outcome(cb -> MeissService.addSales(token, "P1", "S2", "10", "5", "12", "3", cb)));
        // Each quantity must be a whole number, and the 400 message names the field that failed.
        assertEquals("400 first must be a whole number", outcome(cb -> MeissService.addSales(token, "P1", "S2", "ten", "5", "12", "3", cb)));
        List<SalesDetailItem> sales = SalesDetailItem.parse(call(cb -> MeissService.getDetailSales(token, "S2", cb)));
        // S2's list also holds seeded entries, and sales added by other runs, so the entry just
        // added is taken to be the last one.
        SalesDetailItem entry = sales.get(sales.size() - 1);
        assertEquals("Teh Melati 250 ml", entry.name);
        assertEquals("10", entry.stockFirst);
        assertEquals("5", entry.stockComes);
        assertEquals("12", entry.stockLast);
        assertEquals("3", entry.stockSales);

        // Removing the entry shrinks the list by one, and removing it again gives 404 with its id.
        assertEquals("200 OK", outcome(cb -> MeissService.removeSales(token, entry.id, cb)));
        assertEquals(sales.size() - 1, SalesDetailItem.parse(call(cb -> MeissService.getDetailSales(token, "S2", cb))).size());
        assertEquals("404 Unknown id " + entry.id, outcome(cb -> MeissService.removeSales(token, entry.id, cb)));
    }

    @Test
    public void forumMessagePostedShowsInTheThread() {
        String token = newUser();
        // F1 and its first message are seeded; F2 collects the messages posted by every run.
        List<ForumListItem> forums = ForumListItem.parse(call(cb -> MeissService.getListForum(token, cb)));
        assertEquals("Target bulan Desember", forums.get(0).title);
        assertEquals("Target toko Makmur naik 10%.",
                ForumDetailItem.parse(call(cb -> MeissService.getDetailForum(token, "F1", cb))).get(0).message);

        // A UUID makes the message unique, so finding it as the last message of F2 proves it was
        // this post that went in.
        String message = "Jadwal saya Senin " + UUID.randomUUID();
        assertEquals("200 OK", outcome(cb -> MeissService.postMessageForum(token, "F2", message, cb)));
        List<ForumDetailItem> thread = ForumDetailItem.parse(call(cb -> MeissService.getDetailForum(token, "F2", cb)));
        assertEquals(message, thread.get(thread.size() - 1).message);
        assertEquals("F2", thread.get(thread.size() - 1).forumId);
    }

    /**
     * Every profile read asks for type "user"; ProfileBasicItem, ProfileEducationItem,
     * ProfileWorkItem and ProfileDocumentItem each parse their part of the same reply.
     */
    private static ProfileResponse profile(String token) {
        return call(cb -> MeissService.getProfile(token, "user", cb));
    }

    @Test
    public void profileBasicInformationIsUpdated() {
        String token = newUser();
        // A new profile has only the first name given at registration; the phone is null until
        // updateBasicInfo sets it.
        ProfileBasicItem before = ProfileBasicItem.parse(profile(token));
        assertEquals("Sari", before.firstName);
        assertNull(before.phone);

        // The arguments are positional: the second is the last name, the fifth the birthplace, and
        // the last three are phone, bbm and zip, matching the checks that follow.
        assertEquals("200 OK", outcome(cb -> MeissService.updateBasicInfo(token, "Sari", "Wulandari", "female", "1990-01-02", "Solo",
                "Jl. Melati 3", "Jawa Tengah", "Islam", "158", "50", "Rajin", "0812", "BBM1", "57111", cb)));
        ProfileResponse listed = profile(token);
        ProfileBasicItem after = ProfileBasicItem.parse(listed);
        assertEquals("Wulandari", after.lastName);
        assertEquals("Solo", after.birthPlace);
        assertEquals("0812", after.phone);
        assertEquals("BBM1", after.bbm);
        assertEquals("57111", after.zip);

        // A contact of another kind after them keeps the phone and bbm read before it.
        ProfileResponse.Contact email = listed.new Contact();
        email.types = "email";
        listed.data.contact.add(email);
        // This parse runs again on the response already read, with one contact added locally and
        // no server call. Contact is an inner class, which is why it is created with listed.new.
        ProfileBasicItem withEmail = ProfileBasicItem.parse(listed);
        assertEquals("0812 BBM1", withEmail.phone + " " + withEmail.bbm);
    }

    @Test
    public void educationAndExperienceAreAddedUpdatedAndDeleted() {
        String token = newUser();
        // A fresh user has no education or experience entries, so get(0) below is always the entry
        // just added.
        assertTrue(ProfileEducationItem.parse(profile(token)).isEmpty());
        assertEquals("200 OK", outcome(cb -> MeissService.addEducation(token, "Universitas Indonesia", "Lulus", "S1", "Ekonomi", "3.5",
                "2008", "2012", cb)));
        ProfileEducationItem education = ProfileEducationItem.parse(profile(token)).get(0);
        assertEquals("Ekonomi", education.fieldStudy);
        assertEquals("2008", education.yearFrom);
        // updateEducation takes the same fields as addEducation plus the entry's id last; only the
        // grade changes here, from 3.5 to 3.7.
        assertEquals("200 OK", outcome(cb -> MeissService.updateEducation(token, "Universitas Indonesia", "Lulus", "S1", "Ekonomi",
                "3.7", "2008", "2012", education.id, cb)));
        assertEquals("3.7", ProfileEducationItem.parse(profile(token)).get(0).grade);
        assertEquals("200 OK", outcome(cb -> MeissService.deleteEducation(token, education.id, cb)));
        assertTrue(ProfileEducationItem.parse(profile(token)).isEmpty());

        assertEquals("200 OK", outcome(cb -> MeissService.addExperience(token, "SPG", "PT Maju", "Jakarta", "01", "2013", "12", "2015",
                "Promosi", cb)));
        // currentlyWork comes back "yes" even though an end month and year were sent; the test
        // asserts the server's value as it is.
        ProfileWorkItem work = ProfileWorkItem.parse(profile(token)).get(0);
        assertEquals("Jakarta", work.location);
        assertEquals("yes", work.currentlyWork);
        assertEquals("200 OK", outcome(cb -> MeissService.updateExperience(token, "SPG", "PT Jaya", "Jakarta", "01", "2013", "12",
                "2015", "Promosi", work.id, cb)));
        assertEquals("PT Jaya", ProfileWorkItem.parse(profile(token)).get(0).company);
        assertEquals("200 OK", outcome(cb -> MeissService.deleteExperience(token, work.id, cb)));
        assertTrue(ProfileWorkItem.parse(profile(token)).isEmpty());
        // Deleting an entry that is already gone gives 404 with its id.
        assertEquals("404 Unknown id " + work.id, outcome(cb -> MeissService.deleteExperience(token, work.id, cb)));
    }

    @Test
    public void photoAndDocumentsAreUploadedAndDeleted() {
        String token = newUser();
        assertEquals("200 OK", outcome(cb -> MeissService.uploadPhoto(token, PICTURE, cb)));
        // The photo URL points under the server's files/ path, so it is built from the same base
        // URL the client uses.
        assertTrue(ProfileBasicItem.parse(profile(token)).photoUrl.startsWith(StandIn.server().url() + "files/"));

        assertEquals("200 OK", outcome(cb -> MeissService.uploadDocument(token, PICTURE, cb)));
        List<ProfileDocumentItem> documents = ProfileDocumentItem.parse(profile(token));
        // A document keeps the uploaded file's name, and its size is the byte count as a string.
        assertEquals("promo.png", documents.get(0).assetFile);
        assertEquals(String.valueOf(PICTURE.length()), documents.get(0).size);
        assertEquals("200 OK", outcome(cb -> MeissService.deleteDocument(token, documents.get(0).id, cb)));
        assertTrue(ProfileDocumentItem.parse(profile(token)).isEmpty());
    }

    @Test
    public void reportsComeFromTheCheckInsAndPictures() {
        String token = newUser();
        // The report is asked for the current month and year, so the check-in made just below
        // falls inside it. Both values are sent as strings.
        LocalDate today = LocalDate.now();
        String month = String.valueOf(today.getMonthValue()), year = String.valueOf(today.getYear());
        // A user with no check-ins has present 0.
        assertEquals(0, ReportItem.parse(call(cb -> MeissService.getReport(token, month, year, cb))).present, 0);
        assertEquals("200 OK", outcome(cb -> MeissService.absenceCheckIn(token, "-6.1930,106.8230", cb)));

        ReportItem report = ReportItem.parse(call(cb -> MeissService.getReport(token, month, year, cb)));
        assertTrue(report.days >= 20);
        assertEquals("100", report.scale);
        // One check-in makes present 100 divided by days. For example, if days is 22, present is
        // about 4.55 and absense about 95.45, which together make up the scale of 100.
        assertEquals(100f / report.days, report.present, 0.01);
        assertEquals(100 - report.present, report.absense, 0.01);
        assertEquals("400 month and year must be numbers", outcome(cb -> MeissService.getReport(token, "Desember", year, cb)));
        List<AttendanceListItem> rows = AttendanceListItem.parse(call(cb -> MeissService.getReportAttendance(token, month, year, cb)));
        // Each row's tgl is the ISO date, the same form LocalDate.toString gives. out stays null
        // because there was no check-out.
        assertEquals(today.toString(), rows.get(0).tgl);
        assertNull(rows.get(0).out);

        assertEquals("200 OK", outcome(cb -> MeissService.uploadReportPicture(token, PICTURE, cb)));
        // The new user's only report picture is the one just uploaded, so its id is taken from the
        // first entry.
        String id = ReportPictureItem.parse(call(cb -> MeissService.getPictureReport(token, cb))).get(0).id;
        assertEquals("200 OK", outcome(cb -> MeissService.addPictureNotes(token, "Rak penuh", id, cb)));
        assertEquals("Rak penuh", ReportPictureItem.parse(call(cb -> MeissService.getPictureReport(token, cb))).get(0).notes);
        assertEquals("200 OK", outcome(cb -> MeissService.deleteReportPicture(token, id, cb)));
        assertTrue(ReportPictureItem.parse(call(cb -> MeissService.getPictureReport(token, cb))).isEmpty());
    }

    @Test
    public void notifications() {
        String token = newUser();
        // The notifications are seeded and shared by all users, so their order and text are fixed.
        List<NotificationItem> notifications = NotificationItem.parse(call(cb -> MeissService.getNotification(token, cb)));
        assertEquals("forum", notifications.get(0).model);
        assertEquals("Lowongan baru: Team Leader Sales.", notifications.get(1).message);
    }

    @Test
    public void inventoryIsAddedFromTheProducts() {
        String token = newUser();
        // The second seeded product is KS200. Its id is what addInventory takes, and the inventory
        // entry's name and price come from that product.
        List<InventoryProductItem> products = InventoryProductItem.parse(call(cb -> MeissService.getProduct(token, cb)));
        assertEquals("KS200", products.get(1).itemCode);
        assertEquals("200 OK", outcome(cb -> MeissService.addInventory(token, products.get(1).id, "3", "Gudang A", "2026-12-18", cb)));
        // A negative quantity is refused as not a whole number, so the 400 message counts only
        // non-negative numbers as whole.
        assertEquals("400 qty must be a whole number", outcome(cb -> MeissService.addInventory(token, "P1", "-1", "Gudang A", "2026-12-18", cb)));
        List<InventoryListItem> inventory = InventoryListItem.parse(call(cb -> MeissService.getListInventory(token, cb)));
        // Only the accepted addition shows up, so the rejected one left nothing behind.
        assertEquals(1, inventory.size());
        assertEquals("Kopi Susu 200 ml", inventory.get(0).name);
        assertEquals("15000", inventory.get(0).price);
    }

    @Test
    public void outOfStockNotesAreListed() {
        String token = newUser();
        // The note text comes back unchanged in the oos field of the new user's list.
        assertEquals("200 OK", outcome(cb -> MeissService.addOos(token, "Teh Melati habis", cb)));
        List<OosListItem> notes = OosListItem.parse(call(cb -> MeissService.getListOos(token, cb)));
        assertEquals("Teh Melati habis", notes.get(0).oos);
    }
}
