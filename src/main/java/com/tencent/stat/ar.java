/*
 * Runnable that rejects a null or blank account with a warning; otherwise it records the account
 * string through StatConfig.setQQ, then passes the account, context and report info to
 * StatServiceImpl.a.
 */
package com.tencent.stat;

import android.content.Context;

final class ar
  implements Runnable
{
  final StatSpecifyReportedInfo c;
  final Context b;
  final StatAccount a;

  ar(StatAccount account, Context context, StatSpecifyReportedInfo reportInfo)
  {
    this.a = account;
    this.b = context;
    this.c = reportInfo;
  }

  public void run()
  {
    if ((this.a == null) || (this.a.getAccount().trim().length() == 0))
    {
      StatServiceImpl.q.w("account is null or empty.");
    }

    else
    {
      StatConfig.setQQ(this.b, this.a.getAccount());
      StatServiceImpl.a(this.b, this.a, this.c);
    }
  }
}
