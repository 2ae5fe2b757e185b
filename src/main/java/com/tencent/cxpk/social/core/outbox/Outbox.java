/*
 * Persistent send queue for network requests: each task is saved to Realm, tracked in an in-memory
 * map keyed by task id, and handed to OutboxHandler on the "thread_outbox" handler. start() loads
 * the stored rows once and sends them in ascending id order, putIn adds a task, and finish deletes
 * it from both the database and the map. An isNetValid flag, flipped by socket connect and
 * disconnect events from EventBus, is checked before each send. A per-entry isSending flag keeps
 * triggerAll from posting the same task twice. Map access is synchronized on activeTasksMap.
 */
package com.tencent.cxpk.social.core.outbox;

import com.tencent.cxpk.social.core.event.network.SocketConnectEvent;
import com.tencent.cxpk.social.core.event.network.SocketDisconnectEvent;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.tencent.cxpk.social.core.outbox.realm.RealmOutBox;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.LinkedHashMap;
import java.util.Map;

public class Outbox {

    private static Outbox instance = null;

    /**
     * Insertion order makes triggerAll send in the order tasks were loaded or added, and the
     * initial load is sorted by ascending taskId.
     */
    private final LinkedHashMap<Long, OutboxTask> activeTasksMap = new LinkedHashMap<>();

    private boolean hasInited = false;
    /**
     * Starts true, so tasks put in before any socket event are posted at once.
     */
    private boolean isNetValid = true;

    private Outbox() {
        // Registration lets the onEvent methods below receive socket connect and disconnect
        // events.
        EventBus.getDefault().register(this);
    }

    public static Outbox getInstance() {
        if (instance == null) {
            instance = new Outbox();
        }
        return instance;
    }


    public void start() {
    	trigger();
    }

	/**
	 * 更改任务状态
	 */
	public void onStateChange(RealmOutBox task, int state) {
        // The old state moves into lastState before it is overwritten; for example, current 10
        // becomes last 10 and current becomes 11. The change is then saved asynchronously.
        task.setLastState(task.getCurrentState());
        task.setCurrentState(state);
        RealmUtils.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(task);
            }
        });
    }

	/**
	 * 将task放入outbox中，默认不设重试次数
	 */
	public void putIn(RequestTask requestTask) {
    	putIn(requestTask, defaultMaxAttemptTimes);
    }

	/**
	 * 将task放入outbox中，设置允许最大的重试次数
	 */
	public void putIn(RequestTask requestTask, int maxAttemptTimes) {
		putIn(new RealmOutBox(requestTask, maxAttemptTimes), 0);
	}

	/**
	 * 放入一个上传任务
	 */
	public void putIn(final RealmOutBox taskModel, final long delayTime) {
		if (taskModel == null || taskModel.getData() == null) return;

		HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
			@Override
			public void run() {
				synchronized (activeTasksMap) {
					RealmUtils.beginTransaction();
					// A negative id marks a task not yet numbered, as the request-based
					// RealmOutBox constructor leaves it. An existing id is kept, so a re-queued
					// task updates its own row.
					if (taskModel.getTaskId() < 0) {
						taskModel.setTaskId(generateId());
					}
					//增加一次尝试次数
					taskModel.setAttemptTime(taskModel.getAttemptTime() + 1);
					// Returns the managed copy. requestTask is ignored by Realm, so it has to be
					// set again on that copy.
					RealmOutBox newTaskModel = RealmUtils.copyToRealmOrUpdate(taskModel);
					newTaskModel.setRequestTask(taskModel.getRequestTask());
					RealmUtils.commitTransaction();

					// The entry starts as sending while the network is up, because trigger posts
					// it right away. Offline, it starts unsent so that triggerAll on reconnect
					// picks it up. An existing id replaces its entry.
					activeTasksMap.put(newTaskModel.getTaskId(), new OutboxTask(isNetValid, newTaskModel));
					trigger(newTaskModel, delayTime);
				}
			}
		});
	}

	/**
	 * 任务完成，从数据库里删除
	 */
	public void finish(final RealmOutBox taskModel) {
		HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
			@Override
			public void run() {
				// The managed object may already be deleted, for example by an earlier finish of
				// the same task. In that case nothing is done.
				if (!taskModel.isValid()) {
					Logger.e("devdev", "Outbox, trigger --- taskModel is not valid!!!");
		        	return;
		        }

	        	final long taskId = taskModel.getTaskId();
				RealmUtils.beginTransaction();
				RealmUtils.queryRealm(RealmOutBox.class)
						.equalTo("taskId", taskId)
						.findAll()
						.deleteAllFromRealm();
				RealmUtils.commitTransaction();

		        synchronized (activeTasksMap) {
					activeTasksMap.remove(taskId);
				}
			}
		});
	}

	/**
	 * 开始发送数据
	 */
	private void trigger() {
		// The database is loaded into the map only on the first call; later calls only resend.
		if (!hasInited) {
			hasInited = true;

			HandlerFactory.getHandler("thread_outbox").post(new Runnable() {
				@Override
				public void run() {
					// 初始化数据
					synchronized (activeTasksMap) {
						RealmResults<RealmOutBox> realmOutBoxList = RealmUtils.queryRealm(RealmOutBox.class).findAllSorted("taskId", Sort.ASCENDING);
						for (RealmOutBox taskModel : realmOutBoxList) {
							// Loaded entries start unsent, so triggerAll below posts each of them.
							activeTasksMap.put(taskModel.getTaskId(), new OutboxTask(false, taskModel));
						}
					}

					// 按顺序发送
					triggerAll();
				}
			});
		} else {
			// 按顺序发送
			triggerAll();
		}
	}

	/**
	 * 按顺序发送全部数据
	 */
	private void triggerAll() {
		if (isNetValid) {
			synchronized (activeTasksMap) {
				for (Map.Entry<Long, OutboxTask> entry : activeTasksMap.entrySet()) {
					//未发送中的才发送
					if (!entry.getValue().isSending) {
						// The entry is marked before posting, so a later triggerAll, such as one
						// from a quick reconnect, skips it.
						entry.getValue().isSending = true;
						trigger(entry.getValue().taskModel, 0);
					}
				}
			}
		}
	}

	private void trigger(final RealmOutBox taskModel, long delayTime) {
		if (isNetValid) {
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					// Checked again at run time, because the network may have dropped while the
					// runnable waited in the queue or out its delay.
					if (isNetValid) {
						if (taskModel == null || !taskModel.isValid()) {
							Logger.e("Outbox_dev", "Outbox, trigger --- taskModel is not valid!!!");
							return;
						}
						OutboxHandler.handle(taskModel);
						synchronized (activeTasksMap) {
							activeTasksMap.get(taskModel.getTaskId()).isSending = true;
						}
					} else if (taskModel != null && taskModel.isValid()) {
						// Not sent now, so allow the next reconnect to send it.
						synchronized (activeTasksMap) {
							OutboxTask outboxTask = activeTasksMap.get(taskModel.getTaskId());
							if (outboxTask != null) {
								outboxTask.isSending = false;
							}
						}
					}
				}
			};

			if (delayTime > 0) {
				HandlerFactory.getHandler("thread_outbox").postDelayed(runnable, delayTime);
			} else {
				HandlerFactory.getHandler("thread_outbox").post(runnable);
			}
		}
	}

	/**
	 * 生成任务id
	 */
	private long generateId() {
		// Starts at the current time in milliseconds and counts up past ids already in the
		// database; if 1000 and 1001 are taken, it returns 1002.
		long taskId = System.currentTimeMillis();
		while (query(taskId) != null) {
			taskId++;
		}
		return taskId;
	}

	/**
	 * 根据id查询任务
	 */
	private RealmOutBox query(long taskId) {
		return RealmUtils.queryRealm(RealmOutBox.class)
				.equalTo("taskId", taskId)
				.findFirst();
	}

	public void onEvent(SocketConnectEvent event) {
		Logger.e("Outbox", "SocketConnectEvent called");
		isNetValid = true;
		// Resends every entry still marked unsent, including those reset while offline.
		triggerAll();
	}

	public void onEvent(SocketDisconnectEvent event) {
		isNetValid = false;
	}

    private static class OutboxTask {
		//是否在发送
		public boolean isSending;
    	public RealmOutBox taskModel;

		public OutboxTask(boolean isSending, RealmOutBox taskModel) {
			this.isSending = isSending;
			this.taskModel = taskModel;
		}
	}

	private static final int defaultMaxAttemptTimes = 0;
}
