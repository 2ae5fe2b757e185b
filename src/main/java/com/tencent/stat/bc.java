/*
 * Runnable that passes the event list and the enableCache flag to ba.a on the owner, then empties
 * the caller's own list when isClear is set.
 */
package com.tencent.stat;

import java.util.List;

class bc
  implements Runnable
{
  final List a;
  final boolean c;
  final boolean b;
  final ba d;

  bc(ba owner, List events, boolean enableCache, boolean isClear)
  {
    this.d = owner;
    this.a = events;
    this.b = enableCache;
    this.c = isClear;
  }

  public void run()
  {
    ba.a(this.d, this.a, this.b);
    if (this.c)
      this.a.clear();
  }
}
