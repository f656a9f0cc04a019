/*
 * Gathers the integer view ids that this package's binding classes read, as public static fields
 * of a type that holds no instance state.
 */
package com.dralator.app.databinding;

/**
 * Holds the view ids the binding classes look up. bind() also passes them to getResourceName for
 * its error text, so each must resolve in the app's resources.
 */
public final class R$id {
  /**
   * The private constructor, together with the final class, leaves the static fields as the only
   * use of this type, since no instance can be made from outside.
   */
  private R$id() {
  }

  /**
   * These fields are not final, so assigning one changes which view every binding looks up.
   */
  public static int Both = 2131361795;

  /**
   * These fields are not constant expressions, so Java cannot inline them into callers, and code
   * cannot use them as switch case labels.
   */
  public static int Butt = 2131361796;

  public static int CCW = 2131361797;

  public static int CW = 2131361799;

  public static int End = 2131361800;

  public static int None = 2131361804;

  /**
   * Percent and the lowercase percent below are two separate fields with different values, so
   * changing one leaves the other as it was.
   */
  public static int Percent = 2131361805;

  public static int Round = 2131361806;

  public static int Square = 2131361812;

  public static int Start = 2131361813;

  public static int Text = 2131361816;

  public static int Value = 2131361817;

  public static int action_cancel = 2131361864;

  public static int activity_answer_call_button = 2131361876;

  public static int activity_caller_photo = 2131361877;

  public static int activity_hang_up_button = 2131361879;

  public static int bottom = 2131361910;

  public static int btnCloseCompose = 2131361920;

  public static int caller_name = 2131361924;

  public static int errorText = 2131362010;

  public static int incoming_call_title = 2131362062;

  public static int iosixUpdateProgress = 2131362068;

  public static int iosix_message = 2131362069;

  public static int ivSearch = 2131362073;

  public static int left_bottom = 2131362080;

  public static int left_top = 2131362081;

  public static int loginPageComposeView = 2131362090;

  public static int makeModelComposeView = 2131362094;

  public static int parent = 2131362202;

  /**
   * Java names are case-sensitive, so any code that reads this field or Percent must name the one
   * it means.
   */
  public static int percent = 2131362210;

  public static int progressBar = 2131362219;

  public static int right_bottom = 2131362232;

  public static int right_top = 2131362235;

  public static int rvDevices = 2131362239;

  public static int rvMessageAlert = 2131362240;

  public static int search = 2131362252;

  public static int top = 2131362348;

  public static int tvAddress = 2131362362;

  public static int tvDate = 2131362363;

  public static int tvMessage = 2131362364;

  public static int tvMessageAlert = 2131362365;

  public static int tvName = 2131362366;

  public static int tvRssi = 2131362367;

  public static int warningComposePage = 2131362384;
}
