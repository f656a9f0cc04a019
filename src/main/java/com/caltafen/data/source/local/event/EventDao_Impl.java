/*
 * Room data access object for the EventData table, which has the columns event, id and date. The
 * constructor builds three statement adapters: insert-or-replace, delete by id, and update by id.
 * The write methods (addEvent, insertAll, deleteEvent, updateEvent) each run one adapter inside an
 * explicit transaction on the shared RoomDatabase. loadEvents reads every row with a plain query
 * and maps each one to an EventData. Every method is a suspending call that hands its Callable to
 * CoroutinesRoom.execute together with the caller's Continuation. The anonymous Callables reach
 * the private fields through the static accessors.
 */
package com.caltafen.data.source.local.event;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.ui.timer.ComposeHelpers;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.ui.support.AppHelpers;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class EventDao_Impl implements EventDao {
    /**
     * Every method uses this database, so all reads and writes go through the same transactions
     * and connection pool.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfEventData;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEventData;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfEventData;

    public EventDao_Impl(RoomDatabase database) {
        __db = database;
        // Because of INSERT OR REPLACE, adding an EventData whose id already exists overwrites
        // that row instead of failing.
        __insertionAdapterOfEventData = new EntityInsertionAdapter(database) {
            @Override
            public void bind(final SupportSQLiteStatement key2, final Object o) {
                bind(key2, (EventData) o);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `EventData` (`event`,`id`,`date`) VALUES (?,?,?)";
            }

            // Values are bound in placeholder order: event, id, date. Null fields are bound as SQL
            // NULL explicitly, because bindLong takes a primitive and unboxing a null Long would
            // throw.
            public void bind(final SupportSQLiteStatement key2, final EventData eventData) {
                if (eventData.getEvent() == null) {
                    key2.bindNull(1);
                } else {
                    key2.bindString(1, eventData.getEvent());
                }
                if (eventData.getId() == null) {
                    key2.bindNull(2);
                } else {
                    key2.bindLong(2, eventData.getId());
                }
                if (eventData.getDate() == null) {
                    key2.bindNull(3);
                } else {
                    key2.bindString(3, eventData.getDate());
                }
            }
        };
        // Deletion matches on id alone, so the other fields of the object passed in are ignored. A
        // null id binds NULL, and `id = NULL` never matches in SQL, so such a delete removes
        // nothing.
        __deletionAdapterOfEventData = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(final SupportSQLiteStatement key2, final Object o) {
                bind(key2, (EventData) o);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `EventData` WHERE `id` = ?";
            }

            public void bind(final SupportSQLiteStatement key2, final EventData eventData) {
                if (eventData.getId() == null) {
                    key2.bindNull(1);
                } else {
                    key2.bindLong(1, eventData.getId());
                }
            }
        };
        // Unlike the insert path, UPDATE OR ABORT aborts the statement on a constraint conflict
        // instead of replacing rows.
        __updateAdapterOfEventData = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(final SupportSQLiteStatement key2, final Object o) {
                bind(key2, (EventData) o);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `EventData` SET `event` = ?,`id` = ?,`date` = ? WHERE `id` = ?";
            }

            // There are four placeholders: the three SET values, then id again for the WHERE
            // clause. Both id positions come from the same getter, so an update rewrites a row
            // with its own id and cannot move the row to a different id.
            public void bind(final SupportSQLiteStatement key2, final EventData eventData) {
                if (eventData.getEvent() == null) {
                    key2.bindNull(1);
                } else {
                    key2.bindString(1, eventData.getEvent());
                }
                if (eventData.getId() == null) {
                    key2.bindNull(2);
                } else {
                    key2.bindLong(2, eventData.getId());
                }
                if (eventData.getDate() == null) {
                    key2.bindNull(3);
                } else {
                    key2.bindString(3, eventData.getDate());
                }
                if (eventData.getId() == null) {
                    key2.bindNull(4);
                } else {
                    key2.bindLong(4, eventData.getId());
                }
            }
        };
    }

    /**
     * These static accessors let the anonymous Callables below reach the instance's private
     * database and adapters.
     */
    public static RoomDatabase getDb(final EventDao_Impl eventDao_Impl) {
        return eventDao_Impl.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(final EventDao_Impl eventDao_Impl) {
        return eventDao_Impl.__insertionAdapterOfEventData;
    }

    public static EntityDeletionOrUpdateAdapter getDeletionAdapter(final EventDao_Impl eventDao_Impl) {
        return eventDao_Impl.__deletionAdapterOfEventData;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(final EventDao_Impl eventDao_Impl) {
        return eventDao_Impl.__updateAdapterOfEventData;
    }

    /**
     * No type converters are needed, because every column maps directly to a String or a Long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object addEvent(final EventData eventData, final Continuation<? super Unit> continuation) {
        // The true flag tells CoroutinesRoom that this is a write that needs a transaction. If
        // insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                EventDao_Impl.getDb(EventDao_Impl.this).beginTransaction();
                try {
                    EventDao_Impl.getInsertionAdapter(EventDao_Impl.this).insert(eventData);
                    EventDao_Impl.getDb(EventDao_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDao_Impl.getDb(EventDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteEvent(final EventData eventData, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                EventDao_Impl.getDb(EventDao_Impl.this).beginTransaction();
                try {
                    // handle returns the number of affected rows, which is discarded here.
                    // Deleting a row that does not exist therefore completes without any error.
                    EventDao_Impl.getDeletionAdapter(EventDao_Impl.this).handle(eventData);
                    EventDao_Impl.getDb(EventDao_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDao_Impl.getDb(EventDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<EventData> list, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                EventDao_Impl.getDb(EventDao_Impl.this).beginTransaction();
                try {
                    // The whole list is written in one transaction. If any row throws, no row is
                    // committed. An empty list commits nothing and still returns Unit.
                    EventDao_Impl.getInsertionAdapter(EventDao_Impl.this).insert(list);
                    EventDao_Impl.getDb(EventDao_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDao_Impl.getDb(EventDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadEvents(final Continuation<? super List<EventData>> continuation) {
        // The query has no bind arguments. The statement comes from Room's pool and must be
        // released, which the finally block does after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from EventData", 0);
        // The false flag runs this read without opening a transaction. The result list is
        // delivered through the continuation.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<EventData>>() {
            @Override
            public List<EventData> call() throws Exception {
                final Cursor query = ComposeHelpers.queryDatabase(EventDao_Impl.getDb(EventDao_Impl.this), _statement);
                try {
                    // The indexes for the three columns are resolved once, by name, before rows
                    // are iterated. This means the mapping below does not depend on the column
                    // order of select *.
                    final int columnIndexOrThrow = AppHelpers.getColumnIndexOrThrow(query, "event");
                    final int columnIndexOrThrow2 = AppHelpers.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow3 = AppHelpers.getColumnIndexOrThrow(query, "date");
                    // The list is pre-sized from the cursor's row count. An empty table yields an
                    // empty list, never null.
                    final ArrayList<EventData> list = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        String string;
                        // Each column is checked with isNull before it is read, because getString
                        // and getLong cannot tell a NULL apart from a value. This keeps nulls
                        // intact in EventData's nullable fields.
                        if (query.isNull(columnIndexOrThrow)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndexOrThrow);
                        }
                        Long value;
                        if (query.isNull(columnIndexOrThrow2)) {
                            value = null;
                        } else {
                            value = query.getLong(columnIndexOrThrow2);
                        }
                        String string2;
                        if (query.isNull(columnIndexOrThrow3)) {
                            string2 = null;
                        } else {
                            string2 = query.getString(columnIndexOrThrow3);
                        }
                        // The constructor takes (event, id, date), the same order as the insert
                        // statement's columns.
                        list.add(new EventData(string, value, string2));
                    }
                    return list;
                } finally {
                    // The cursor is closed and the pooled statement released even if reading a row
                    // throws.
                    query.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateEvent(final EventData eventData, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                EventDao_Impl.getDb(EventDao_Impl.this).beginTransaction();
                try {
                    // The row is matched by id. If no row has that id, handle changes nothing and
                    // no error is raised.
                    EventDao_Impl.getUpdateAdapter(EventDao_Impl.this).handle(eventData);
                    EventDao_Impl.getDb(EventDao_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDao_Impl.getDb(EventDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }
}
