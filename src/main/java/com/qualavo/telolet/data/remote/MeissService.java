/*
 * Each server request the app makes is wrapped in a static method here. The method builds a
 * Retrofit call on one shared endpoint proxy and enqueues it, so the result reaches the given
 * callback asynchronously and the method itself returns nothing. Every method except login and
 * register sends the caller's key with a colon and the device's default time zone ID appended;
 * almost all also send MeissConstant.DEVICE. Fixed strings such as "in", "out", "new", "update",
 * "delete" or "photo" pick the action on an endpoint method that several wrappers share. Uploads
 * are built as multipart bodies with the file plus plain-text token, device and type parts. The
 * only state is the endpoint proxy and that zone suffix, so the methods need no call order among
 * themselves.
 */
package com.qualavo.telolet.data.remote;

import com.qualavo.telolet.data.model.response.AbsenseCheckResponse;
import com.qualavo.telolet.data.model.response.ChangePasswordResponse;
import com.qualavo.telolet.data.model.response.CheckDistanceResponse;
import com.qualavo.telolet.data.model.response.DocumentDeleteResponse;
import com.qualavo.telolet.data.model.response.DocumentUploadResponse;
import com.qualavo.telolet.data.model.response.ForumDetailResponse;
import com.qualavo.telolet.data.model.response.ForumListResponse;
import com.qualavo.telolet.data.model.response.ForumReplyResponse;
import com.qualavo.telolet.data.model.response.InventoryAddResponse;
import com.qualavo.telolet.data.model.response.InventoryListResponse;
import com.qualavo.telolet.data.model.response.InventoryProductResponse;
import com.qualavo.telolet.data.model.response.JobApplyResponse;
import com.qualavo.telolet.data.model.response.JobDetailResponse;
import com.qualavo.telolet.data.model.response.JobListingResponse;
import com.qualavo.telolet.data.model.response.LoginResponse;
import com.qualavo.telolet.data.model.response.LogoutResponse;
import com.qualavo.telolet.data.model.response.MarketVersionResponse;
import com.qualavo.telolet.data.model.response.NotificationResponse;
import com.qualavo.telolet.data.model.response.OosAddResponse;
import com.qualavo.telolet.data.model.response.OosListResponse;
import com.qualavo.telolet.data.model.response.PictureNotesAddResponse;
import com.qualavo.telolet.data.model.response.ProfileEditResponse;
import com.qualavo.telolet.data.model.response.ProfileResponse;
import com.qualavo.telolet.data.model.response.RegisterResponse;
import com.qualavo.telolet.data.model.response.ReportAttendanceResponse;
import com.qualavo.telolet.data.model.response.ReportPictureResponse;
import com.qualavo.telolet.data.model.response.ReportResponse;
import com.qualavo.telolet.data.model.response.SalesAddResponse;
import com.qualavo.telolet.data.model.response.SalesDetailResponse;
import com.qualavo.telolet.data.model.response.SalesRemoveResponse;
import com.qualavo.telolet.data.model.response.VisitCheckResponse;
import com.qualavo.telolet.data.model.response.VisitListResponse;
import com.qualavo.telolet.util.MeissConstant;

import java.io.File;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Class use to consume API.
 */
public class MeissService {

    // Appended to every token so the server knows the device's time zone.
    private static String zone = ":" + TimeZone.getDefault().getID();

    /**
     * Built once when the class loads and shared by every method below. Each wrapper still asks it
     * for a new Call, because a Retrofit Call can be executed only once.
     */
    private static final MeissEndpoint meissEndpoint = MeissServiceGenerator.
            createService(MeissEndpoint.class);

    /**
     * Sends credentials, the device constant and the gcm value but no key, since no token exists
     * before login.
     */
    public static void login(String email, String password, String gcm,
                             Callback<LoginResponse> callback) {

        Call<LoginResponse> meissCall = meissEndpoint
                .login(email, password, MeissConstant.DEVICE, gcm);
        // enqueue runs the request in the background. Network or conversion failures go to
        // onFailure; an HTTP error status still arrives at onResponse, so callbacks must check the
        // response.
        meissCall.enqueue(callback);
    }

    public static void logout(String key,
                             Callback<LogoutResponse> callback) {

        // The zone suffix is read once at class load; a later change to the default time zone is
        // not seen. For example, key "abc" in zone "Asia/Jakarta" is sent as "abc:Asia/Jakarta".
        Call<LogoutResponse> meissCall = meissEndpoint
                .logout(key + zone, MeissConstant.DEVICE);
        meissCall.enqueue(callback);
    }

    public static void register(String email, String first_name,String password,
                             Callback<RegisterResponse> callback) {

        // Unlike the other calls, sends neither a token nor the device constant.
        Call<RegisterResponse> meissCall = meissEndpoint
                .register(email, first_name,password);
        meissCall.enqueue(callback);
    }

    public static void getMarketVersion(String key, Callback<MarketVersionResponse> callback) {
        // Sends only the suffixed key, without the device constant that the other keyed calls
        // include.
        Call<MarketVersionResponse> meissCall = meissEndpoint
                .getMarketVersion(key + zone);
        meissCall.enqueue(callback);
    }

    public static void findJob(String key, int start, int limit, String query
            ,Callback<JobListingResponse> callback) {

        // start and limit are passed through unchanged, so paging is driven entirely by the
        // caller.
        Call<JobListingResponse> meissCall = meissEndpoint
                .findJob(key + zone, MeissConstant.DEVICE, start, limit, query);
        meissCall.enqueue(callback);
    }

    public static void getDetailJob(String key, String code,
                             Callback<JobDetailResponse> callback) {

        Call<JobDetailResponse> meissCall = meissEndpoint
                .getDetailJob(key + zone, MeissConstant.DEVICE, code);
        meissCall.enqueue(callback);
    }

    public static void applyJob(String key, String job_id,
                             Callback<JobApplyResponse> callback) {

        // job_id is passed as given; the reply to the apply is reported only through the callback.
        Call<JobApplyResponse> meissCall = meissEndpoint
                .applyJob(key + zone, MeissConstant.DEVICE, job_id);
        meissCall.enqueue(callback);
    }

    public static void checkDistance(String key,String coordinate,
                                    Callback<CheckDistanceResponse> callback) {

        // The coordinate string goes to the server as is; any distance rule is applied by the
        // server and returned in the response.
        Call<CheckDistanceResponse> meissCall = meissEndpoint.checkDistance(key + zone, MeissConstant.DEVICE,coordinate);
        meissCall.enqueue(callback);
    }

    public static void checkDistanceStore(String key,String coordinate,String code,
                                     Callback<CheckDistanceResponse> callback) {

        // Same as checkDistance but with a store code, so the distance is checked against that
        // store.
        Call<CheckDistanceResponse> meissCall = meissEndpoint.checkDistanceStore(key + zone, MeissConstant.DEVICE,coordinate,code);
        meissCall.enqueue(callback);
    }

    public static void absenceCheckIn(String key, String coordinate,
                                    Callback<AbsenseCheckResponse> callback) {

        // Check-in and check-out share the absense endpoint and differ only in the literal "in" or
        // "out" sent before the coordinate.
        Call<AbsenseCheckResponse> meissCall = meissEndpoint.absense(key + zone, MeissConstant.DEVICE,"in",coordinate);
        meissCall.enqueue(callback);
    }

    public static void absenceCheckOut(String key, String coordinate,
                                      Callback<AbsenseCheckResponse> callback) {

        // Same request as absenceCheckIn with "out" instead of "in".
        Call<AbsenseCheckResponse> meissCall = meissEndpoint.absense(key + zone, MeissConstant.DEVICE,"out",coordinate);
        meissCall.enqueue(callback);
    }

    public static void absenceStatus(String key,
                                       Callback<AbsenseCheckResponse> callback) {

        // Returns the same response type as check-in and check-out, so one handler type can read
        // all three.
        Call<AbsenseCheckResponse> meissCall = meissEndpoint.absenseStatus(key + zone, MeissConstant.DEVICE);
        meissCall.enqueue(callback);
    }

    public static void getListForum(String key,
                                     Callback<ForumListResponse> callback) {

        // Sends no paging values, unlike getDetailForum below.
        Call<ForumListResponse> meissCall = meissEndpoint.getListForum(key + zone, MeissConstant.DEVICE);
        meissCall.enqueue(callback);
    }

    public static void getListVisit(String key,
                                    Callback<VisitListResponse> callback) {

        Call<VisitListResponse> meissCall = meissEndpoint.getListVisit(key + zone, MeissConstant.DEVICE);
        meissCall.enqueue(callback);
    }

    public static void getDetailForum(String key,String code,
                                     Callback<ForumDetailResponse> callback) {

        // Always asks for MeissConstant.DEFAULT_PAGE with DEFAULT_LIMIT, so callers of this method
        // cannot request any later page of replies.
        Call<ForumDetailResponse> meissCall = meissEndpoint.getDetailForum(key + zone, MeissConstant.DEVICE,code,MeissConstant.DEFAULT_PAGE,MeissConstant.DEFAULT_LIMIT);
        meissCall.enqueue(callback);
    }

    public static void getDetailSales(String key,String code,
                                      Callback<SalesDetailResponse> callback) {

        Call<SalesDetailResponse> meissCall = meissEndpoint.getDetailSales(key + zone, MeissConstant.DEVICE,code);
        meissCall.enqueue(callback);
    }

    public static void postMessageForum(String key,String code, String message
            ,Callback<ForumReplyResponse> callback) {

        // The wrapper is named postMessageForum but calls sendMessageForum; code picks the thread
        // and message is sent unchanged.
        Call<ForumReplyResponse> meissCall = meissEndpoint.sendMessageForum(key + zone, MeissConstant.DEVICE,code,message);
        meissCall.enqueue(callback);
    }

    public static void removeSales(String key,String code
            ,Callback<SalesRemoveResponse> callback) {

        // Removes the sales entry picked by code; the outcome comes back in a SalesRemoveResponse.
        Call<SalesRemoveResponse> meissCall = meissEndpoint.salesRemove(key + zone, MeissConstant.DEVICE,code);
        meissCall.enqueue(callback);
    }

    public static void getProfile(String key,String type ,Callback<ProfileResponse> callback) {
        // The literal "all" is always sent before the caller's type; only type varies between
        // profile requests.
        Call<ProfileResponse> meissCall = meissEndpoint.getProfile(key + zone, MeissConstant.DEVICE,"all",type);
        meissCall.enqueue(callback);
    }

    public static void getPictureReport(String key,Callback<ReportPictureResponse> callback) {
        Call<ReportPictureResponse> meissCall = meissEndpoint.getReportPicture(key + zone, MeissConstant.DEVICE);
        meissCall.enqueue(callback);
    }

    public static void changePassword(String key,String oldPassword,String newPassword ,Callback<ChangePasswordResponse> callback) {
        // Both passwords are passed unchanged; any check that they match or differ happens on the
        // server.
        Call<ChangePasswordResponse> meissCall = meissEndpoint.changePassword(key + zone, MeissConstant.DEVICE,oldPassword,newPassword);
        meissCall.enqueue(callback);
    }
    public static void addEducation(String key,String institution, String desc, String degree, String jurusan, String grade, String startY, String endY
                ,Callback<ProfileEditResponse> callback) {
        // The trailing literal "new" marks this as an insert on the education endpoint.
        Call<ProfileEditResponse> meissCall = meissEndpoint.addEducation(key + zone, MeissConstant.DEVICE,institution,desc,degree,jurusan,grade,startY,endY,"new");
        meissCall.enqueue(callback);
    }

    public static void updateEducation(String key,String institution, String desc, String degree, String jurusan, String grade, String startY, String endY
            ,String id ,Callback<ProfileEditResponse> callback) {
        // Same fields as addEducation, plus "update" and the record id to change.
        Call<ProfileEditResponse> meissCall = meissEndpoint.updateEducation(key + zone, MeissConstant.DEVICE,institution,desc,degree,jurusan,grade,startY,endY,"update",id);
        meissCall.enqueue(callback);
    }
    public static void deleteEducation(String key,String id, Callback<ProfileEditResponse> callback) {
        // Here the id comes before "delete"; in deleteExperience the order is reversed, following
        // each endpoint method's parameter order.
        Call<ProfileEditResponse> meissCall = meissEndpoint.deleteEducation(key + zone, MeissConstant.DEVICE,id,"delete");
        meissCall.enqueue(callback);
    }

    public static void addExperience(String key,String title, String company, String city, String startM, String startY, String endM, String endY, String desc
            ,Callback<ProfileEditResponse> callback) {
        // The literal "yes" is always sent between endYear and desc, and "new" marks an insert.
        // Arguments are positional, so their order must match the endpoint method exactly.
        Call<ProfileEditResponse> meissCall = meissEndpoint.addExperience(key + zone, MeissConstant.DEVICE,title,company,city,startM,startY,endM,endY,"yes",desc,"new");
        meissCall.enqueue(callback);
    }

    public static void updateExperience(String key,String title, String company, String city, String startM, String startY, String endM, String endY, String desc
            ,String id,Callback<ProfileEditResponse> callback) {
        // Same as addExperience, but ending with "update" and the id of the entry to change.
        Call<ProfileEditResponse> meissCall = meissEndpoint.updateExperience(key + zone, MeissConstant.DEVICE,title,company,city,startM,startY,endM,endY,"yes",desc,"update",id);
        meissCall.enqueue(callback);
    }
    public static void deleteExperience(String key,String id, Callback<ProfileEditResponse> callback) {
        // Sends "delete" before id, the reverse of deleteEducation.
        Call<ProfileEditResponse> meissCall = meissEndpoint.deleteExperience(key + zone, MeissConstant.DEVICE,"delete",id);
        meissCall.enqueue(callback);
    }

    public static void updateBasicInfo(String key, String fName, String lName, String gender, String bDay, String bPlace, String address
            , String province, String religion, String height, String weight, String desc, String phone, String bbm, String zip, Callback<ProfileEditResponse> callback) {
        // Fourteen positional strings go through in this exact order; swapping two (for example
        // height and weight) would still compile but store the wrong fields.
        Call<ProfileEditResponse> meissCall = meissEndpoint.updateBasicInfo(key + zone, MeissConstant.DEVICE, fName, lName, gender, bDay, bPlace, address, province, religion,height,weight,desc,phone,bbm,zip);
        meissCall.enqueue(callback);
    }

    public static void uploadPhoto(String key, File photo, Callback<DocumentUploadResponse> callback) {
        // OkHttp reads the file only when the request body is written, so the file must still
        // exist until the upload runs. photo must be non-null because its name is read on the next
        // line.
        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), photo);
        // The form field is always named "photo", and the uploaded file name is the local file's
        // name.
        MultipartBody.Part bodyDocument = MultipartBody.Part.createFormData("photo", photo.getName(), reqFile);
        // The token, device and type are sent as separate text/plain parts of the multipart
        // request rather than as ordinary form fields.
        RequestBody bodyToken = RequestBody.create(MediaType.parse("text/plain"), key + zone);
        RequestBody bodyApp = RequestBody.create(MediaType.parse("text/plain"), MeissConstant.DEVICE);
        // The type "photo" tells the endpoint which kind of upload this is; the other upload
        // methods differ mainly in this value.
        RequestBody bodyType = RequestBody.create(MediaType.parse("text/plain"), "photo");

        Call<DocumentUploadResponse> meissCall = meissEndpoint.uploadPhoto(bodyToken, bodyApp, bodyType, bodyDocument);
        meissCall.enqueue(callback);
    }

    public static void uploadDocument(String key, File photo, Callback<DocumentUploadResponse> callback) {
        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), photo);
        MultipartBody.Part bodyDocument = MultipartBody.Part.createFormData("photo", photo.getName(), reqFile);
        RequestBody bodyToken = RequestBody.create(MediaType.parse("text/plain"), key + zone);
        RequestBody bodyApp = RequestBody.create(MediaType.parse("text/plain"), MeissConstant.DEVICE);
        // The type "document" is what a later deleteDocument call sends to remove such an upload.
        RequestBody bodyType = RequestBody.create(MediaType.parse("text/plain"), "document");

        // Unlike uploadPhoto, this goes to the uploadDocument endpoint, which the report and
        // attendance uploads below share.
        Call<DocumentUploadResponse> meissCall = meissEndpoint.uploadDocument(bodyToken, bodyApp, bodyType, bodyDocument);
        meissCall.enqueue(callback);
    }

    public static void uploadReportPicture(String key, File photo, Callback<DocumentUploadResponse> callback) {
        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), photo);
        MultipartBody.Part bodyDocument = MultipartBody.Part.createFormData("photo", photo.getName(), reqFile);
        RequestBody bodyToken = RequestBody.create(MediaType.parse("text/plain"), key + zone);
        RequestBody bodyApp = RequestBody.create(MediaType.parse("text/plain"), MeissConstant.DEVICE);
        // Report pictures share the document upload endpoint; only the type "report" sets them
        // apart, matching deleteReportPicture.
        RequestBody bodyType = RequestBody.create(MediaType.parse("text/plain"), "report");

        Call<DocumentUploadResponse> meissCall = meissEndpoint.uploadDocument(bodyToken, bodyApp, bodyType, bodyDocument);
        meissCall.enqueue(callback);
    }

    public static void uploadAttendancePicture(String key, File photo, Callback<DocumentUploadResponse> callback) {
        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), photo);
        MultipartBody.Part bodyDocument = MultipartBody.Part.createFormData("photo", photo.getName(), reqFile);
        RequestBody bodyToken = RequestBody.create(MediaType.parse("text/plain"), key + zone);
        RequestBody bodyApp = RequestBody.create(MediaType.parse("text/plain"), MeissConstant.DEVICE);
        // Same as the report upload with type "attendance"; this method has no delete counterpart.
        RequestBody bodyType = RequestBody.create(MediaType.parse("text/plain"), "attendance");

        Call<DocumentUploadResponse> meissCall = meissEndpoint.uploadDocument(bodyToken, bodyApp, bodyType, bodyDocument);
        meissCall.enqueue(callback);
    }

    public static void uploadVisitPicture(String key, File photo, String code, Callback<DocumentUploadResponse> callback) {
        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), photo);
        MultipartBody.Part bodyDocument = MultipartBody.Part.createFormData("photo", photo.getName(), reqFile);
        RequestBody bodyToken = RequestBody.create(MediaType.parse("text/plain"), key + zone);
        RequestBody bodyApp = RequestBody.create(MediaType.parse("text/plain"), MeissConstant.DEVICE);
        // The store code is one more text part, so this call needs the uploadStorePhoto endpoint,
        // which takes five parts.
        RequestBody bodyStore = RequestBody.create(MediaType.parse("text/plain"), code);
        RequestBody bodyType = RequestBody.create(MediaType.parse("text/plain"), "visit");

        // Parts are passed as token, device, type, store, then file, so they must line up with the
        // uploadStorePhoto parameters.
        Call<DocumentUploadResponse> meissCall = meissEndpoint.uploadStorePhoto(bodyToken, bodyApp, bodyType,bodyStore, bodyDocument);
        meissCall.enqueue(callback);
    }

    public static void deleteDocument(String key,String id, Callback<DocumentDeleteResponse> callback) {
        // The type "document" must match the type the item was uploaded with; deleteReportPicture
        // uses the same endpoint with "report".
        Call<DocumentDeleteResponse> meissCall = meissEndpoint.deleteDocument(key + zone, MeissConstant.DEVICE, "document",id);
        meissCall.enqueue(callback);
    }
    public static void deleteReportPicture(String key,String id, Callback<DocumentDeleteResponse> callback) {
        // Removes an upload sent by uploadReportPicture; the id is passed as given.
        Call<DocumentDeleteResponse> meissCall = meissEndpoint.deleteDocument(key + zone, MeissConstant.DEVICE, "report",id);
        meissCall.enqueue(callback);
    }

    public static void getReport(String key, String month, String year, Callback<ReportResponse> callback) {
        // month and year are strings passed unchanged; their format is whatever the server
        // accepts.
        Call<ReportResponse> meissCall = meissEndpoint.getReport(key + zone, MeissConstant.DEVICE,month,year);
        meissCall.enqueue(callback);
    }

    public static void getReportAttendance(String key, String month, String year, Callback<ReportAttendanceResponse> callback) {
        // Same parameters as getReport, but returns attendance data in its own response type.
        Call<ReportAttendanceResponse> meissCall = meissEndpoint.getReportAttendance(key + zone, MeissConstant.DEVICE,month,year);
        meissCall.enqueue(callback);
    }

    public static void getNotification(String key, Callback<NotificationResponse> callback) {
        Call<NotificationResponse> meissCall = meissEndpoint
                .getNotification(key + zone, MeissConstant.DEVICE);
        meissCall.enqueue(callback);
    }

    public static void getProduct(String key, Callback<InventoryProductResponse> callback) {
        // Like the inventory and OOS lists below, always fetches the default page and limit.
        Call<InventoryProductResponse> meissCall = meissEndpoint.getProduct(key + zone, MeissConstant.DEVICE,MeissConstant.DEFAULT_PAGE,MeissConstant.DEFAULT_LIMIT);
        meissCall.enqueue(callback);
    }

    public static void getListInventory(String key, Callback<InventoryListResponse> callback) {
        Call<InventoryListResponse> meissCall = meissEndpoint.getListInventory(key + zone, MeissConstant.DEVICE,MeissConstant.DEFAULT_PAGE,MeissConstant.DEFAULT_LIMIT);
        meissCall.enqueue(callback);
    }

    public static void getListOos(String key, Callback<OosListResponse> callback) {
        // Fixed to the default page and limit, so entries beyond that limit are never requested
        // here.
        Call<OosListResponse> meissCall = meissEndpoint.getListOos(key + zone, MeissConstant.DEVICE,MeissConstant.DEFAULT_PAGE,MeissConstant.DEFAULT_LIMIT);
        meissCall.enqueue(callback);
    }

    public static void addInventory(String key, String code, String qty, String gudang, String date,Callback<InventoryAddResponse> callback) {
        // code, qty, gudang and date are all strings, so numbers and dates must be formatted by
        // the caller.
        Call<InventoryAddResponse> meissCall = meissEndpoint.addInventory(key + zone, MeissConstant.DEVICE, code, qty, gudang, date);
        meissCall.enqueue(callback);
    }

    public static void addOos(String key, String note,Callback<OosAddResponse> callback) {
        // Only a free-text note is sent with the token and device.
        Call<OosAddResponse> meissCall = meissEndpoint.addOos(key + zone, MeissConstant.DEVICE, note);
        meissCall.enqueue(callback);
    }

    public static void addPictureNotes(String key, String note, String id,Callback<PictureNotesAddResponse> callback) {
        // id picks the picture that the note is attached to.
        Call<PictureNotesAddResponse> meissCall = meissEndpoint.addPictureNotes(key + zone, MeissConstant.DEVICE, note, id);
        meissCall.enqueue(callback);
    }

    public static void addSales(String key, String code, String store, String first, String incoming, String last, String sales,Callback<SalesAddResponse> callback) {
        // The six values go positionally as code, store, first, incoming, last, sales; no sums or
        // checks are done on the client.
        Call<SalesAddResponse> meissCall = meissEndpoint.addSales(key + zone, MeissConstant.DEVICE,code, store,first,incoming,last,sales);
        meissCall.enqueue(callback);
    }

    public static void visitCheckIn(String key, String coordinate, String store, Callback<VisitCheckResponse> callback) {
        // Check-in and check-out share the visitStore endpoint, differing only in "in" or "out",
        // and both carry the coordinate and store.
        Call<VisitCheckResponse> meissCall = meissEndpoint.visitStore(key + zone, MeissConstant.DEVICE,"in",coordinate,store);
        meissCall.enqueue(callback);
    }

    public static void visitCheckOut(String key, String coordinate, String store, Callback<VisitCheckResponse> callback) {
        // Same request as visitCheckIn with "out" in place of "in".
        Call<VisitCheckResponse> meissCall = meissEndpoint.visitStore(key + zone, MeissConstant.DEVICE,"out",coordinate,store);
        meissCall.enqueue(callback);
    }

    public static void visitStatus(String key, String store, Callback<VisitCheckResponse> callback) {
        // Needs a store but no coordinate, since it only asks for the current visit state.
        Call<VisitCheckResponse> meissCall = meissEndpoint.visitStatus(key + zone, MeissConstant.DEVICE, store);
        meissCall.enqueue(callback);
    }
}
