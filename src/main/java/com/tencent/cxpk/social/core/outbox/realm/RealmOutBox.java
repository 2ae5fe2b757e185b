/*
 * Realm row for one queued task. It holds the primary-key id, a type code, the serialized request
 * bytes, state and attempt counters, and a RequestTask that is not persisted. Each constructor
 * starts both states at TASK_STATE_PREPARING with zero attempts. Outbox.putIn numbers the task if
 * its id is still negative and adds one attempt each time it is queued.
 */
package com.tencent.cxpk.social.core.outbox.realm;

import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.outbox.OutboxConstants;
import com.tencent.cxpk.social.core.outbox.OutboxType;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/*
* taskId
* taskType: 对应类型，代表处理的逻辑是什么。发送消息-类型可以是文本、音频、图片...然后是消息服务
* data: 发送的消息。可以为空
* 其他数据就不太必要存储了
* 以下的非必要：currentState, lastState, attemptTime, maxAttemptTime
*/
public class RealmOutBox extends RealmObject {

	/**
	 * -1 means no id yet; Outbox.putIn then assigns one from generateId.
	 */
	@PrimaryKey
	private long taskId;
	private int taskType;
	private byte[] data;

	private int currentState;
	private int lastState;
	private int attemptTime;
	private int maxAttemptTime;

	/**
	 * Not stored by Realm, so a row reloaded from the database has no request object, and managed
	 * copies need it reattached.
	 */
	@Ignore
	private RequestTask requestTask;

	private long momentsId;

	public RealmOutBox() {
		this.taskId = -1;
	}

	/**
	 * 刚刚创建一个OutboxTask: currentState设为STATE_PREPARING,
	 * lastState也设为STATE_PREPARING, attemptTime设为0
	 */
	public RealmOutBox(int taskType, byte[] data) {
		this(taskType, data, null);
	}

    public RealmOutBox(int type, byte[] requestData, RequestTask requestTask) {
		taskId = -1;
		// The -1 is overwritten at once by generateTid, so putIn keeps this id instead of
		// renumbering whenever that value is non-negative.
		taskId = BaseRequestInfo.generateTid();
		taskType = type;
        data = requestData;
		lastState = OutboxConstants.TASK_STATE_PREPARING;
		currentState = OutboxConstants.TASK_STATE_PREPARING;
		attemptTime = 0;
        this.requestTask = requestTask;
	}

	public RealmOutBox(RequestTask requestTask, int maxAttempts) {
		// Left at -1 so Outbox.putIn numbers the task. data comes from the request's own bytes,
		// which putIn needs to be non-null before it queues anything.
		taskId = -1;
		this.taskType = OutboxType.NORMAL_REQUEST;
		data = requestTask.toByteArray();
		this.requestTask = requestTask;
		// Only this constructor sets a maximum; the other constructors leave it at zero.
		maxAttemptTime = maxAttempts;
		lastState = OutboxConstants.TASK_STATE_PREPARING;
		currentState = OutboxConstants.TASK_STATE_PREPARING;
		attemptTime = 0;
	}

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    public int getLastState() {
        return lastState;
    }

    public void setLastState(int lastState) {
        this.lastState = lastState;
    }

    public int getAttemptTime() {
        return attemptTime;
    }

    public void setAttemptTime(int attemptTime) {
        this.attemptTime = attemptTime;
    }

    public int getMaxAttemptTime() {
        return maxAttemptTime;
    }

    public void setMaxAttemptTime(int maxAttemptTime) {
        this.maxAttemptTime = maxAttemptTime;
    }

    public RequestTask getRequestTask() {
		return requestTask;
	}

	public void setRequestTask(RequestTask requestTask) {
		this.requestTask = requestTask;
	}
}
