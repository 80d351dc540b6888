package com.beltenix.paditraining;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.learning.dev";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 200102;
  public static final String VERSION_NAME = "3.0.82";
  public static final String COGNITO_URL = "http://127.0.0.1:8089/auth/api/";
  public static final String CLIEND_ID = "YOUR_CLIENT_ID";
  public static final String LEARNING_URL = "http://127.0.0.1:8089/learning/";
  public static final String TRANSLATION_URL = "http://127.0.0.1:8089/translations/";
  public static final long CONNECT_TIMEOUT = 60L;
  public static final long READ_TIMEOUT = 60L;
  public static final long WRITE_TIMEOUT = 60L;
  public static final String FORGOT_PASSWORD_URL = "https://account.example/login/forgot-password";
  public static final String CONTACT_SUPPORT_URL = "https://help.example/hc/en-us/requests/new";
  public static final String VISIT_PADI_COURSE_URL = "https://site.example/courses";
  public static final String DD_RUM_CLIENT_TOKEN = "YOUR_DD_RUM_CLIENT_TOKEN";
  public static final String DD_RUM_APPLICATION_ID = "YOUR_DD_RUM_APPLICATION_ID";
  public static final String DD_RUM_ENV = "prod";
  public static final String DD_RUM_SERVICE = "learning.example-(plp)";
  public static final String COMMIT_ENDPOINT = "http://127.0.0.1:8089/learning/lms/commit";
}
