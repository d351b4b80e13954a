/*
 * Shared constants in one interface: action names, direction and user-type tags, HTTP status codes
 * that are compared against response bodies, profile section labels, upload type tags and default
 * paging values.
 */
package com.qualavo.telolet.util;

import android.os.Build;

public interface MeissConstant {

	String ACL_NEW = "new";
	String ACL_DELETE = "delete";
	String ACL_UPDATE = "update";

    /**
     * Read from Build.MODEL once, when the interface is first initialised, so it holds the running
     * device's model string rather than a fixed literal.
     */
    String DEVICE = Build.MODEL;
    
    String MODEL_IN = "in";
	String MODEL_OUT = "out";

	String LOGIN_USER = "user";
    String USER_TYPE_CLIENT = "client";
    String USER_TYPE_USER = "user";

    String EMPTY = "empty";

    int    HTTP_CODE_200                      = 200;
	int    HTTP_CODE_305                      = 305;
    int HTTP_CODE_223                         = 223;
    int HTTP_CODE_324                        = 324;
	String DEFAULT_HTTP_ERROR_MESSAGE         = "Terjadi Kesalahan!";

	String PROFILE_MODE = "all";
	String PROFILE_BASIC_INFO  = "Basic Information";
	String PROFILE_WORK = "Work";
	String PROFILE_EDUCATION = "Education";
	String STILL_WORK = "yes";
	String UPLOAD_TYPE_PHOTO = "photo";
	String UPLOAD_TYPE_DOCUMENT = "document";
	String UPLOAD_TYPE_PICTURE_REPORT = "report";
	String UPLOAD_TYPE_PICTURE_VISIT = "visit";
    String UPLOAD_TYPE_PICTURE_ATTENDANCE = "attendance";

	int    DEFAULT_PAGE               = 0;
	int    DEFAULT_LIMIT         = 10;
}
