/*
 * Runnable that defers one call of ba.a with its owner and a single event.
 */
package com.tencent.stat;

class bf
  implements Runnable
{
  final f a;
  final ba b;

  bf(ba owner, f event)
  {
    this.b = owner;
    this.a = event;
  }

  public void run()
  {
    ba.a(this.b, this.a);
  }
}
