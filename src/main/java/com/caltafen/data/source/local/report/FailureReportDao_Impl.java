/*
 * Persists FailureReportData entities, each a nullable data string plus a long id, in a Room
 * database. The constructor prepares insert, delete and update statement adapters, and four
 * suspend-style methods submit their work through CoroutinesRoom. Each write wraps a single
 * adapter call in a transaction that commits only when that call returns normally. loadReports
 * reads the whole table into a list. The database handle and the three adapters are shared by all
 * calls and are not replaced after construction.
 */
package com.caltafen.data.source.local.report;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.ui.timer.ComposeHelpers;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import app.ui.support.AppHelpers;

public final class FailureReportDao_Impl implements FailureReportDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFailureReportData;
    private final EntityInsertionAdapter __insertionAdapterOfFailureReportData;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfFailureReportData;

    public FailureReportDao_Impl(final RoomDatabase database) {
        this.__db = database;
        // Binds data to placeholder 1, as NULL when the getter returns null, and the id to
        // placeholder 2, matching the column order of the INSERT.
        this.__insertionAdapterOfFailureReportData = new EntityInsertionAdapter(database) {
            public void bind(SupportSQLiteStatement key2, Object obj) {
                bind(key2, (FailureReportData) obj);
            }

            public void bind(SupportSQLiteStatement key2, FailureReportData failureReportData) {
                if (failureReportData.getData() == null) {
                    key2.bindNull(1);
                } else {
                    key2.bindString(1, failureReportData.getData());
                }
                key2.bindLong(2, failureReportData.getId());
            }

            public String createQuery() {
                // An id of 0 becomes NULL through nullif, which lets SQLite assign a row id when
                // id is the integer primary key; a nonzero id such as 3 replaces any existing row
                // 3 because of OR REPLACE.
                return "INSERT OR REPLACE INTO `FailureReportData` (`data`,`id`) VALUES (?,nullif(?, 0))";
            }
        };
        // Deletes by id only; an id that matches no row leaves the table unchanged.
        this.__deletionAdapterOfFailureReportData = new EntityDeletionOrUpdateAdapter(database) {
            public void bind(SupportSQLiteStatement key2, Object obj) {
                bind(key2, (FailureReportData) obj);
            }

            public void bind(SupportSQLiteStatement key2, FailureReportData failureReportData) {
                key2.bindLong(1, failureReportData.getId());
            }

            public String createQuery() {
                return "DELETE FROM `FailureReportData` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfFailureReportData = new EntityDeletionOrUpdateAdapter(database) {
            public void bind(SupportSQLiteStatement key2, Object obj) {
                bind(key2, (FailureReportData) obj);
            }

            public void bind(SupportSQLiteStatement key2, FailureReportData failureReportData) {
                if (failureReportData.getData() == null) {
                    key2.bindNull(1);
                } else {
                    key2.bindString(1, failureReportData.getData());
                }
                // The id fills both the SET and the WHERE placeholders, so the row keeps its key;
                // with id 3 the statement rewrites data on row 3 only.
                key2.bindLong(2, failureReportData.getId());
                key2.bindLong(3, failureReportData.getId());
            }

            public String createQuery() {
                // Unlike the insert, OR ABORT makes a constraint conflict fail the statement,
                // which throws out of handle and rolls back the surrounding transaction.
                return "UPDATE OR ABORT `FailureReportData` SET `data` = ?,`id` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * No type converters are needed, since data is bound as a String and id as a long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Runs as a suspend call on Room's transaction path; if insert throws,
     * setTransactionSuccessful is skipped and endTransaction in finally rolls the change back.
     */
    public Object addReport(final FailureReportData failureReportData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                FailureReportDao_Impl.this.__db.beginTransaction();
                try {
                    FailureReportDao_Impl.this.__insertionAdapterOfFailureReportData.insert(failureReportData);
                    FailureReportDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FailureReportDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Same commit-or-roll-back pattern, running the id-based DELETE.
     */
    public Object deleteReport(final FailureReportData failureReportData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                FailureReportDao_Impl.this.__db.beginTransaction();
                try {
                    FailureReportDao_Impl.this.__deletionAdapterOfFailureReportData.handle(failureReportData);
                    FailureReportDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FailureReportDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    public Object loadReports(Continuation<? super List<FailureReportData>> continuation) {
        // Taken from Room's query pool before the Callable runs and released in its finally along
        // with the cursor, whether the read succeeds or throws; the read is non-transactional and
        // can be cancelled through the CancellationSignal.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from FailureReportData", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<FailureReportData>>() {
            public List<FailureReportData> call() {
                Cursor cursor = ComposeHelpers.query(FailureReportDao_Impl.this.__db, query);
                try {
                    // Indexes are looked up by column name once, not once per row.
                    int dataIndex = AppHelpers.columnIndexOf(cursor, "data");
                    int idIndex = AppHelpers.columnIndexOf(cursor, "id");
                    ArrayList<FailureReportData> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // str stays null when the column holds SQL NULL, so a report stored
                        // without data comes back with null data.
                        String str = null;
                        if (!cursor.isNull(dataIndex)) {
                            str = cursor.getString(dataIndex);
                        }
                        arrayList.add(new FailureReportData(str, cursor.getLong(idIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Same transaction pattern; handle executes the UPDATE OR ABORT built in the constructor.
     */
    public Object updateReport(final FailureReportData failureReportData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                FailureReportDao_Impl.this.__db.beginTransaction();
                try {
                    FailureReportDao_Impl.this.__updateAdapterOfFailureReportData.handle(failureReportData);
                    FailureReportDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FailureReportDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
