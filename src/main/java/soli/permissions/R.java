package soli.permissions;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static final int str_permission_android_permission_group_CALENDAR = 2131755418;

    public static final int str_permission_android_permission_group_CAMERA = 2131755419;

    public static final int str_permission_android_permission_group_CONTACTS = 2131755420;

    public static final int str_permission_android_permission_group_LOCATION = 2131755421;

    public static final int str_permission_android_permission_group_MICROPHONE = 2131755422;

    public static final int str_permission_android_permission_group_PHONE = 2131755423;

    public static final int str_permission_android_permission_group_SENSORS = 2131755424;

    public static final int str_permission_android_permission_group_SMS = 2131755425;

    public static final int str_permission_android_permission_group_STORAGE = 2131755426;

    public static final int str_permission_attetion;

    public static final int str_permission_cancle;

    public static final int str_permission_conform;

    public static final int str_permission_grant_needed;

    public static final int str_permission_multe_android_permission_group_CALENDAR = 2131755431;

    public static final int str_permission_multe_android_permission_group_CAMERA = 2131755432;

    public static final int str_permission_multe_android_permission_group_CONTACTS = 2131755433;

    public static final int str_permission_multe_android_permission_group_LOCATION = 2131755434;

    public static final int str_permission_multe_android_permission_group_MICROPHONE = 2131755435;

    public static final int str_permission_multe_android_permission_group_PHONE = 2131755436;

    public static final int str_permission_multe_android_permission_group_SENSORS = 2131755437;

    public static final int str_permission_multe_android_permission_group_SMS = 2131755438;

    public static final int str_permission_multe_android_permission_group_STORAGE = 2131755439;

    // Assigned at class initialization, so these are not compile-time constants
    static {
      str_permission_attetion = 2131755427;
      str_permission_cancle = 2131755428;
      str_permission_conform = 2131755429;
      str_permission_grant_needed = 2131755430;
    }
  }
}
