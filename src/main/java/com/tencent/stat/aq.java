/*
 * Runnable that rejects a null or blank QQ number with a warning; otherwise it stores the number
 * in StatConfig.f and hands a StatAccount built from it to StatServiceImpl.a.
 */
package com.tencent.stat;

import android.content.Context;

final class aq
  implements Runnable
{
  final StatSpecifyReportedInfo c;
  final Context b;
  final String a;

  aq(String qqNumber, Context context, StatSpecifyReportedInfo reportInfo)
  {
    this.a = qqNumber;
    this.b = context;
    this.c = reportInfo;
  }

  public void run()
  {
    if ((this.a == null) || (this.a.trim().length() == 0))
    {
      StatServiceImpl.q.w("qq num is null or empty.");
    }
    else
    {
      StatConfig.f = this.a;

      StatServiceImpl.a(this.b, new StatAccount(this.a), this.c);
    }
  }
}
