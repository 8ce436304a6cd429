/*
 * Holds a fixed table of named int constants, grouped under font, layout and a few other names,
 * with no methods or state of their own.
 */
package app.resources;

/**
 * Each field is a static final int with a constant initializer, so Java inlines the value into any
 * class that reads it, and a changed value only reaches callers once they are recompiled.
 */
public final class Attr {
  public static final int alpha = 2130968618;
  public static final int coordinatorLayoutStyle = 2130968767;
  public static final int font = 2130968854;
  public static final int fontProviderAuthority = 2130968856;
  public static final int fontProviderCerts = 2130968857;
  public static final int fontProviderFetchStrategy = 2130968858;
  public static final int fontProviderFetchTimeout = 2130968859;
  public static final int fontProviderPackage = 2130968860;
  public static final int fontProviderQuery = 2130968861;
  public static final int fontStyle = 2130968862;
  public static final int fontVariationSettings = 2130968863;
  public static final int fontWeight = 2130968864;
  public static final int keylines = 2130968912;
  public static final int layout_anchor = 2130968917;
  public static final int layout_anchorGravity = 2130968918;
  public static final int layout_behavior = 2130968920;
  public static final int layout_dodgeInsetEdges = 2130968964;
  public static final int layout_insetEdge = 2130968974;
  public static final int layout_keyline = 2130968975;
  public static final int statusBarBackground = 2130969138;
  public static final int ttcIndex = 2130969240;
}
