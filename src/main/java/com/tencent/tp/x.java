/*
 * Decodes UTF-8 byte arrays into a notice dialog on the current activity, then handles that
 * dialog's callbacks. Confirming can open the system uninstall screen for a package named in the
 * content. With auto-close and a positive delay, each tick callback counts the delay down and
 * shows it in brackets after the remark; past zero it calls a() on the timer and dialog and drops
 * both. Fields carry the decoded text from the showing call to these later callbacks.
 */
package com.tencent.tp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

class x
  implements com.tencent.tp.a.d.a, com.tencent.tp.a.u.a
{
  private com.tencent.tp.a.d d;
  private String b;
  private boolean a;
  private com.tencent.tp.a.u f;

  private int e;
  private String g;
  private String h;
  private String c;

  /**
   * The title falls back to a fixed default when it is missing or cannot be decoded. A failure
   * decoding any other text returns without showing anything, and a null content takes that path
   * because new String throws on null.
   */
  public void a(byte[] title, byte[] content, byte[] remark, byte[] cancel, boolean autoClose, int delayTime, byte[] ok, byte[] cancelText)
  {
    this.a = autoClose;
    Activity activity = TssSdkRuntime.getCurrentActivity();
    if (activity != null) {
      String titleText = "重要通知";
      if ((title != null) && (title.length > 0))
        try {
          titleText = new String(title, "utf-8");
        }
        catch (Exception ignored)
        {
        }
      String remarkText = null;
      String cancelUrl = null;
      String okText = null;
      String cancelButtonText = null;
      String contentText;
      try {
        contentText = new String(content, "utf-8");
        if ((remark != null) && (remark.length > 0))
          remarkText = new String(remark, "utf-8");
        if ((cancel != null) && (cancel.length > 0))
          cancelUrl = new String(cancel, "utf-8");
        if ((ok != null) && (ok.length > 0))
          okText = new String(ok, "utf-8");
        if ((cancelText != null) && (cancelText.length > 0))
          cancelButtonText = new String(cancelText, "utf-8");
      } catch (Exception ignored) {
        return;
      }
      // Literal backslash-n sequences in the content become real line breaks.
      this.b = contentText.replace("\\n", "\n");
      // when the remark contains this marker, the content is "text|package" and confirming uninstalls that package
      this.g = new String(new byte[] { -27, -115, -72, -24, -67, -67 });
      if ((remarkText != null) && (remarkText.indexOf(this.g) != -1)) {
        // Splitting on the escaped pipe turns content "Remove|com.example.app" into b = "Remove"
        // and h = "com.example.app", which a() later uses.
        String[] vec = this.b.split("\\|");
        this.b = vec[0];
        this.h = vec[1];
      }
      this.c = remarkText;
      this.e = delayTime;
      // Auto-close with a positive delay passes no cancel value to the dialog.
      if ((autoClose) && (delayTime > 0))
        cancelUrl = null;
      this.d = new com.tencent.tp.a.d(activity);
      // If d.b() returns true, the method stops before either show call and before any countdown
      // starts.
      if (this.d.b())
        return;
      // The two-button variant is used only when both button labels decoded; otherwise the call
      // without labels is used.
      if ((okText != null) && (cancelButtonText != null))
        this.d.a(titleText, this.b, remarkText, cancelUrl, okText, cancelButtonText, this);
      else {
        this.d.b(titleText, this.b, remarkText, cancelUrl, this);
      }
      if ((autoClose) && (delayTime > 0)) {
        this.f = new com.tencent.tp.a.u(1, 1000, false, this);
        // Draws the starting count at once, before the first tick arrives.
        c();
      }
    }
  }

  /**
   * Confirm callback. When the stored remark carries the marker, it starts an ACTION_DELETE intent
   * for package h on the current activity. In auto-close mode it then calls o.b().
   */
  @Override
  public void a()
  {
    if ((this.c != null) && (this.c.indexOf(this.g) != -1))
    {
      Uri uri = Uri.parse("package:" + this.h);
      Intent intent = new Intent(
        "android.intent.action.DELETE", uri);
      TssSdkRuntime.getCurrentActivity().startActivity(
        intent);
    }

    if (this.a)
      o.b();
  }

  /**
   * The other dialog callback only calls o.b(), and only in auto-close mode.
   */
  @Override
  public void b()
  {
    if (this.a)
      o.b();
  }

  /**
   * Ignores its argument and counts e down itself. With delay 3 the remark shows (3), then (2),
   * (1) and (0). The next tick takes e below zero, clamps it to 0, calls f.a(), d.a() and o.b(),
   * and clears both references.
   */
  @Override
  public void a(int remainingSeconds)
  {
    this.e -= 1;
    if (this.e < 0) {
      this.e = 0;
      this.f.a();
      this.f = null;
      if (this.d != null) {
        this.d.a();
        this.d = null;
      }
      o.b();
    }
    // After teardown d is null, so this call draws nothing.
    c();
  }

  /**
   * Appends the count in brackets to the remark: remark "Closing" with e = 5 becomes "Closing(5)".
   * It skips drawing once b or d is null.
   */
  private void c()
  {
    if ((this.b != null) && (this.d != null)) {
      String remarkText = this.c + "(" + this.e + ")";
      this.d.a(null, null, remarkText, null, this);
    }
  }
}
