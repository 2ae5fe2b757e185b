/*
 * Bundles a user's secondary counters into a Wire protobuf message with final fields, together
 * with a repeated list of MedalDetail entries. The counters are follow, fans, experience, friends,
 * charm value, charm_value_version and MVP times. A Builder gathers these values, and build()
 * passes all eight to the constructor, which stores the scalars as given and the medal list
 * through immutableCopyOf. Builder(message) reads an existing instance back into a builder and
 * copies the medal list with copyOf, so one counter can be changed and a new message built.
 */
package com.tencent.cxpk.social.core.protocol.protobuf.profile;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.tencent.cxpk.social.core.protocol.protobuf.common.MedalDetail;

import java.util.Collections;
import java.util.List;

public final class ExtraUserInfo extends Message {

  public static final int DEFAULT_FOLLOW_NUM = 0;
  public static final int DEFAULT_FANS_NUM = 0;
  public static final int DEFAULT_EXP_VALUE = 0;
  public static final int DEFAULT_FRIENDS_NUM = 0;
  public static final int DEFAULT_CHARM_VALUE = 0;
  /**
   * This is the only 64-bit default, matching charm_value_version as the one INT64 field; the
   * other counters are INT32 and held in ints.
   */
  public static final long DEFAULT_CHARM_VALUE_VERSION = 0L;
  public static final int DEFAULT_MVP_TIMES = 0;
  public static final List<MedalDetail> DEFAULT_MEDAL_LIST = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  /**
   * These counters are signed INT32, unlike the UINT32 fields of BanInfoList and BaseUserInfo, so
   * a negative count is carried as it is. No shown code rejects a negative count.
   */
  @ProtoField(tag = 1, type = Datatype.INT32)
  public final int follow_num;

  @ProtoField(tag = 2, type = Datatype.INT32)
  public final int fans_num;

  @ProtoField(tag = 3, type = Datatype.INT32)
  public final int exp_value;

  @ProtoField(tag = 4, type = Datatype.INT32)
  public final int friends_num;

  @ProtoField(tag = 5, type = Datatype.INT32)
  public final int charm_value;

  @ProtoField(tag = 6, type = Datatype.INT64)
  public final long charm_value_version;

  @ProtoField(tag = 7, type = Datatype.INT32)
  public final int mvp_times;

  /**
   * A Builder that never calls medal_list passes null here, and the constructor routes that
   * through immutableCopyOf like any other list.
   */
  @ProtoField(tag = 8, label = Label.REPEATED, messageType = MedalDetail.class)
  public final List<MedalDetail> medal_list;

  public ExtraUserInfo(int follow_num, int fans_num, int exp_value, int friends_num, int charm_value, long charm_value_version, int mvp_times, List<MedalDetail> medal_list) {
    this.follow_num = follow_num;
    this.fans_num = fans_num;
    this.exp_value = exp_value;
    this.friends_num = friends_num;
    this.charm_value = charm_value;
    this.charm_value_version = charm_value_version;
    this.mvp_times = mvp_times;
    this.medal_list = immutableCopyOf(medal_list);
  }

  private ExtraUserInfo(Builder builder) {
    this(builder.follow_num, builder.fans_num, builder.exp_value, builder.friends_num, builder.charm_value, builder.charm_value_version, builder.mvp_times, builder.medal_list);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExtraUserInfo)) return false;
    ExtraUserInfo o = (ExtraUserInfo) other;
    // All eight fields take part in equality, in declaration order, with the medal list compared
    // last.
    return equals(follow_num, o.follow_num)
      && equals(fans_num, o.fans_num)
      && equals(exp_value, o.exp_value)
      && equals(friends_num, o.friends_num)
      && equals(charm_value, o.charm_value)
      && equals(charm_value_version, o.charm_value_version)
      && equals(mvp_times, o.mvp_times)
      && equals(medal_list, o.medal_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ExtraUserInfo> {

    public int follow_num;

    public int fans_num;

    public int exp_value;

    public int friends_num;

    public int charm_value;

    public long charm_value_version;

    public int mvp_times;

    public List<MedalDetail> medal_list;

    public Builder() {
    }

    public Builder(ExtraUserInfo message) {
      super(message);
      // A null message leaves the counters at zero and medal_list null, the same as new Builder().
      if (message == null) return;
      this.follow_num = message.follow_num;
      this.fans_num = message.fans_num;
      this.exp_value = message.exp_value;
      this.friends_num = message.friends_num;
      this.charm_value = message.charm_value;
      this.charm_value_version = message.charm_value_version;
      this.mvp_times = message.mvp_times;
      this.medal_list = copyOf(message.medal_list);
    }

    public Builder follow_num(int follow_num) {
      this.follow_num = follow_num;
      return this;
    }

    public Builder fans_num(int fans_num) {
      this.fans_num = fans_num;
      return this;
    }

    public Builder exp_value(int exp_value) {
      this.exp_value = exp_value;
      return this;
    }

    public Builder friends_num(int friends_num) {
      this.friends_num = friends_num;
      return this;
    }

    public Builder charm_value(int charm_value) {
      this.charm_value = charm_value;
      return this;
    }

    public Builder charm_value_version(long charm_value_version) {
      this.charm_value_version = charm_value_version;
      return this;
    }

    public Builder mvp_times(int mvp_times) {
      this.mvp_times = mvp_times;
      return this;
    }

    /**
     * Only this list setter runs a check (checkForNulls). The scalar setters store whatever int or
     * long they are given, and every setter returns the builder for chaining.
     */
    public Builder medal_list(List<MedalDetail> medal_list) {
      this.medal_list = checkForNulls(medal_list);
      return this;
    }

    @Override
    public ExtraUserInfo build() {
      return new ExtraUserInfo(this);
    }
  }
}
