/*
 * Retrofit interface of the Meiss backend, resolved against the base URL of the Retrofit instance
 * that MeissServiceGenerator builds. Form posts carry one field per argument; uploads are multipart.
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds the implementation at runtime. Each method returns an unstarted Call, so nothing
 * is sent until execute or enqueue, and one Call runs only once, so clone it to retry. No path has
 * a leading slash, so each one is appended to the base URL's path, and Retrofit requires a base
 * URL that has a path to end in a slash.
 */
public interface MeissEndpoint {
    @FormUrlEncoded
    @POST("user/login")
    Call<LoginResponse> login(
            @Field("email") String email,
            @Field("password") String password,
            @Field("app") String app,
            @Field("gcm") String gcm);

    /**
     * Takes the same token and app pair that most other methods here send as their first two
     * fields.
     */
    @FormUrlEncoded
    @POST("user/logout")
    Call<LogoutResponse> logout(@Field("token") String token, @Field("app") String app);

    /**
     * Unlike most calls here, it sends no token or app field, only email, first name and password.
     */
    @FormUrlEncoded
    @POST("user/register")
    Call<RegisterResponse> register(
            @Field("email") String email,
            @Field("first_name") String firstName,
            @Field("password") String password);

    /**
     * The old and new passwords are both String parameters, so a swapped pair at a call site still
     * compiles; pass them in declared order.
     */
    @FormUrlEncoded
    @POST("user/password")
    Call<ChangePasswordResponse> changePassword(
            @Field("token") String token,
            @Field("app") String app,
            @Field("old_password") String oldPassword,
            @Field("new_password") String newPassword);

    /**
     * Sends the token alone, without the app field that the other token-carrying calls add.
     */
    @FormUrlEncoded
    @POST("app/version")
    Call<MarketVersionResponse> getMarketVersion(@Field("token") String token);

    /**
     * start and limit are ints that Retrofit writes into the form as decimal text; a null query
     * leaves the query field out.
     */
    @FormUrlEncoded
    @POST("job/find")
    Call<JobListingResponse> findJob(
            @Field("token") String token,
            @Field("app") String app,
            @Field("start") int start,
            @Field("limit") int limit,
            @Field("query") String query);

    /**
     * The job is named by a field called code here, while applyJob names its field job_id.
     */
    @FormUrlEncoded
    @POST("job/detail")
    Call<JobDetailResponse> getDetailJob(
            @Field("token") String token,
            @Field("app") String app,
            @Field("code") String code);

    /**
     * Returns JobApplyResponse; only token, app and job_id are sent.
     */
    @FormUrlEncoded
    @POST("job/apply")
    Call<JobApplyResponse> applyJob(
            @Field("token") String token,
            @Field("app") String app,
            @Field("job_id") String jobId);

    /**
     * coordinate is one string, so the caller joins both axes into it; no format is fixed here.
     */
    @FormUrlEncoded
    @POST("absence/distance")
    Call<CheckDistanceResponse> checkDistance(
            @Field("token") String token,
            @Field("app") String app,
            @Field("coordinate") String coordinate);

    /**
     * Shares AbsenseCheckResponse with absenseStatus, so both replies are read the same way; model
     * and coordinate travel as plain text fields.
     */
    @FormUrlEncoded
    @POST("absence/check")
    Call<AbsenseCheckResponse> absense(
            @Field("token") String token,
            @Field("app") String app,
            @Field("model") String model,
            @Field("coordinate") String coordinate);

    /**
     * Carries only token and app, and no coordinate.
     */
    @FormUrlEncoded
    @POST("absence/status")
    Call<AbsenseCheckResponse> absenseStatus(
            @Field("token") String token,
            @Field("app") String app);

    /**
     * The reply is parsed into VisitListResponse, whose coordinates come back as strings.
     */
    @FormUrlEncoded
    @POST("visit/list")
    Call<VisitListResponse> getListVisit(@Field("token") String token, @Field("app") String app);

    /**
     * Sends the same coordinate field as checkDistance plus code, and reuses CheckDistanceResponse
     * for the reply.
     */
    @FormUrlEncoded
    @POST("visit/distance")
    Call<CheckDistanceResponse> checkDistanceStore(
            @Field("token") String token,
            @Field("app") String app,
            @Field("coordinate") String coordinate,
            @Field("code") String code);

    /**
     * Names its extra field store, while checkDistanceStore names its own extra field code.
     */
    @FormUrlEncoded
    @POST("visit/check")
    Call<VisitCheckResponse> visitStore(
            @Field("token") String token,
            @Field("app") String app,
            @Field("model") String model,
            @Field("coordinate") String coordinate,
            @Field("store") String store);

    /**
     * Shares VisitCheckResponse with visitStore, so a caller cannot tell the two replies apart by
     * type.
     */
    @FormUrlEncoded
    @POST("visit/status")
    Call<VisitCheckResponse> visitStatus(
            @Field("token") String token,
            @Field("app") String app,
            @Field("store") String store);

    /**
     * Eight String parameters in a row, so a swapped pair such as first and last compiles
     * silently; keep call sites in declared order.
     */
    @FormUrlEncoded
    @POST("sales/add")
    Call<SalesAddResponse> addSales(
            @Field("token") String token,
            @Field("app") String app,
            @Field("code") String code,
            @Field("store") String store,
            @Field("first") String first,
            @Field("incoming") String incoming,
            @Field("last") String last,
            @Field("sales") String sales);

    /**
     * The reply rows name their stock keys differently from the fields that addSales posts.
     */
    @FormUrlEncoded
    @POST("sales/detail")
    Call<SalesDetailResponse> getDetailSales(
            @Field("token") String token,
            @Field("app") String app,
            @Field("code") String code);

    /**
     * Sends only token, app and code.
     */
    @FormUrlEncoded
    @POST("sales/remove")
    Call<SalesRemoveResponse> salesRemove(
            @Field("token") String token,
            @Field("app") String app,
            @Field("code") String code);

    /**
     * Takes no paging fields, unlike getDetailForum.
     */
    @FormUrlEncoded
    @POST("forum/list")
    Call<ForumListResponse> getListForum(@Field("token") String token, @Field("app") String app);

    /**
     * Pages with int start and limit, as findJob does, alongside code.
     */
    @FormUrlEncoded
    @POST("forum/detail")
    Call<ForumDetailResponse> getDetailForum(
            @Field("token") String token,
            @Field("app") String app,
            @Field("code") String code,
            @Field("start") int start,
            @Field("limit") int limit);

    /**
     * A null message leaves the field out of the body instead of sending an empty text.
     */
    @FormUrlEncoded
    @POST("forum/reply")
    Call<ForumReplyResponse> sendMessageForum(
            @Field("token") String token,
            @Field("app") String app,
            @Field("code") String code,
            @Field("message") String message);

    /**
     * mode and type are free strings here, and nothing in this interface limits their values; the
     * reply is parsed into ProfileResponse.
     */
    @FormUrlEncoded
    @POST("profile/get")
    Call<ProfileResponse> getProfile(
            @Field("token") String token,
            @Field("app") String app,
            @Field("mode") String mode,
            @Field("type") String type);

    /**
     * Sixteen String form fields in one flat body. Phone and bbm are sent as separate fields,
     * while ProfileResponse returns contacts as a typed list, and first_name differs from the
     * firstname key read back.
     */
    @FormUrlEncoded
    @POST("profile/basic")
    Call<ProfileEditResponse> updateBasicInfo(
            @Field("token") String token,
            @Field("app") String app,
            @Field("first_name") String firstName,
            @Field("last_name") String lastName,
            @Field("gender") String gender,
            @Field("birth_date") String birthDate,
            @Field("birth_place") String birthPlace,
            @Field("address") String address,
            @Field("province") String province,
            @Field("religion") String religion,
            @Field("height") String height,
            @Field("weight") String weight,
            @Field("description") String description,
            @Field("phone") String phone,
            @Field("bbm") String bbm,
            @Field("zip") String zip);

    /**
     * The add, update and delete education calls post to one path; in the request they differ only
     * in the fields they carry.
     */
    @FormUrlEncoded
    @POST("profile/education")
    Call<ProfileEditResponse> addEducation(
            @Field("token") String token,
            @Field("app") String app,
            @Field("institution") String institution,
            @Field("description") String description,
            @Field("degree") String degree,
            @Field("major") String major,
            @Field("grade") String grade,
            @Field("start_year") String startYear,
            @Field("end_year") String endYear,
            @Field("acl") String acl);

    /**
     * Same fields as addEducation followed by id. Several outgoing keys (institution, major,
     * start_year, end_year) differ from the ones ProfileResponse.Education reads back.
     */
    @FormUrlEncoded
    @POST("profile/education")
    Call<ProfileEditResponse> updateEducation(
            @Field("token") String token,
            @Field("app") String app,
            @Field("institution") String institution,
            @Field("description") String description,
            @Field("degree") String degree,
            @Field("major") String major,
            @Field("grade") String grade,
            @Field("start_year") String startYear,
            @Field("end_year") String endYear,
            @Field("acl") String acl,
            @Field("id") String id);

    /**
     * Takes id before acl, the reverse of deleteExperience; both are Strings, so a swap compiles
     * silently.
     */
    @FormUrlEncoded
    @POST("profile/education")
    Call<ProfileEditResponse> deleteEducation(
            @Field("token") String token,
            @Field("app") String app,
            @Field("id") String id,
            @Field("acl") String acl);

    /**
     * Shares its path with the update and delete experience calls; stillWork is a String, matching
     * the string currentlyWork that ProfileResponse.Experience reads back.
     */
    @FormUrlEncoded
    @POST("profile/experience")
    Call<ProfileEditResponse> addExperience(
            @Field("token") String token,
            @Field("app") String app,
            @Field("title") String title,
            @Field("company") String company,
            @Field("city") String city,
            @Field("start_month") String startMonth,
            @Field("start_year") String startYear,
            @Field("end_month") String endMonth,
            @Field("end_year") String endYear,
            @Field("still_work") String stillWork,
            @Field("description") String description,
            @Field("acl") String acl);

    /**
     * Same fields as addExperience followed by id; the outgoing start_month and end_year keys
     * differ from from_month and to_year read back.
     */
    @FormUrlEncoded
    @POST("profile/experience")
    Call<ProfileEditResponse> updateExperience(
            @Field("token") String token,
            @Field("app") String app,
            @Field("title") String title,
            @Field("company") String company,
            @Field("city") String city,
            @Field("start_month") String startMonth,
            @Field("start_year") String startYear,
            @Field("end_month") String endMonth,
            @Field("end_year") String endYear,
            @Field("still_work") String stillWork,
            @Field("description") String description,
            @Field("acl") String acl,
            @Field("id") String id);

    /**
     * Takes acl before id, the reverse of deleteEducation.
     */
    @FormUrlEncoded
    @POST("profile/experience")
    Call<ProfileEditResponse> deleteExperience(
            @Field("token") String token,
            @Field("app") String app,
            @Field("acl") String acl,
            @Field("id") String id);

    /**
     * Multipart: each named RequestBody becomes a part called by its annotation, and the unnamed
     * file part carries its own name and filename, so the caller builds it with
     * MultipartBody.Part.createFormData.
     */
    @Multipart
    @POST("upload/photo")
    Call<DocumentUploadResponse> uploadPhoto(
            @Part("token") RequestBody token,
            @Part("app") RequestBody app,
            @Part("type") RequestBody type,
            @Part MultipartBody.Part photo);

    /**
     * Same parts as uploadPhoto, posted to a different path.
     */
    @Multipart
    @POST("upload/document")
    Call<DocumentUploadResponse> uploadDocument(
            @Part("token") RequestBody token,
            @Part("app") RequestBody app,
            @Part("type") RequestBody type,
            @Part MultipartBody.Part photo);

    /**
     * Adds a store part before the file. The text parts must be RequestBody values, unlike the
     * plain Strings of the form methods.
     */
    @Multipart
    @POST("upload/store")
    Call<DocumentUploadResponse> uploadStorePhoto(
            @Part("token") RequestBody token,
            @Part("app") RequestBody app,
            @Part("type") RequestBody type,
            @Part("store") RequestBody store,
            @Part MultipartBody.Part photo);

    /**
     * A form post, not multipart; type and id are sent as given and the reply is
     * DocumentDeleteResponse.
     */
    @FormUrlEncoded
    @POST("upload/delete")
    Call<DocumentDeleteResponse> deleteDocument(
            @Field("token") String token,
            @Field("app") String app,
            @Field("type") String type,
            @Field("id") String id);

    /**
     * month and year are Strings, so the caller decides their text form, such as a leading zero;
     * getReportAttendance takes the same pair.
     */
    @FormUrlEncoded
    @POST("report/summary")
    Call<ReportResponse> getReport(
            @Field("token") String token,
            @Field("app") String app,
            @Field("month") String month,
            @Field("year") String year);

    /**
     * Same fields as getReport; only the path and reply type differ.
     */
    @FormUrlEncoded
    @POST("report/attendance")
    Call<ReportAttendanceResponse> getReportAttendance(
            @Field("token") String token,
            @Field("app") String app,
            @Field("month") String month,
            @Field("year") String year);

    /**
     * Takes no month or year, unlike the other two report calls.
     */
    @FormUrlEncoded
    @POST("report/picture")
    Call<ReportPictureResponse> getReportPicture(
            @Field("token") String token,
            @Field("app") String app);

    /**
     * Sends a notes text together with an id, both as plain String fields.
     */
    @FormUrlEncoded
    @POST("report/notes")
    Call<PictureNotesAddResponse> addPictureNotes(
            @Field("token") String token,
            @Field("app") String app,
            @Field("notes") String notes,
            @Field("id") String id);

    /**
     * Sends only token and app, with no paging fields.
     */
    @FormUrlEncoded
    @POST("notification/list")
    Call<NotificationResponse> getNotification(
            @Field("token") String token,
            @Field("app") String app);

    /**
     * Pages with int start and limit, which are written as decimal text.
     */
    @FormUrlEncoded
    @POST("inventory/product")
    Call<InventoryProductResponse> getProduct(
            @Field("token") String token,
            @Field("app") String app,
            @Field("start") int start,
            @Field("limit") int limit);

    /**
     * Uses the same paging fields as getProduct on its own path.
     */
    @FormUrlEncoded
    @POST("inventory/list")
    Call<InventoryListResponse> getListInventory(
            @Field("token") String token,
            @Field("app") String app,
            @Field("start") int start,
            @Field("limit") int limit);

    /**
     * qty and date are Strings, so number and date formatting happen at the call site.
     */
    @FormUrlEncoded
    @POST("inventory/add")
    Call<InventoryAddResponse> addInventory(
            @Field("token") String token,
            @Field("app") String app,
            @Field("code") String code,
            @Field("qty") String qty,
            @Field("warehouse") String warehouse,
            @Field("date") String date);

    /**
     * Pages with int start and limit, like the inventory lists.
     */
    @FormUrlEncoded
    @POST("oos/list")
    Call<OosListResponse> getListOos(
            @Field("token") String token,
            @Field("app") String app,
            @Field("start") int start,
            @Field("limit") int limit);

    /**
     * Sends a single note field beside token and app.
     */
    @FormUrlEncoded
    @POST("oos/add")
    Call<OosAddResponse> addOos(
            @Field("token") String token,
            @Field("app") String app,
            @Field("note") String note);
}
