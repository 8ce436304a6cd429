/*
 * Holds named int constants for text appearance and widget styles, with no methods or state; as
 * compile-time constants, each value is inlined into the code that reads it.
 */
package app.resources;

public final class Style {
  public static final int TextAppearance_Compat_Notification = 2131755309;
  public static final int TextAppearance_Compat_Notification_Info = 2131755310;
  public static final int TextAppearance_Compat_Notification_Line2 = 2131755312;
  public static final int TextAppearance_Compat_Notification_Time = 2131755315;
  public static final int TextAppearance_Compat_Notification_Title = 2131755317;
  public static final int Widget_Compat_NotificationActionContainer = 2131755486;
  public static final int Widget_Compat_NotificationActionText = 2131755487;
  public static final int Widget_Support_CoordinatorLayout = 2131755534;
}
