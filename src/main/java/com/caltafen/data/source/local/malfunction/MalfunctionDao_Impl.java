/*
 * Stores, reads, changes and removes MalfunctionData rows in a Room database through suspend-style
 * calls, each of which hands a Callable to CoroutinesRoom. The constructor builds three statement
 * adapters that bind an entity's startDate, status, endDate and id to SQL placeholders. The write
 * methods each run one adapter inside a begin, mark-successful, end transaction, and loadLogs maps
 * every row of the table back into entities. The database handle and the adapters are created once
 * and shared by every call.
 */
package com.caltafen.data.source.local.malfunction;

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

public final class MalfunctionDao_Impl implements MalfunctionDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMalfunctionData;
    private final EntityInsertionAdapter __insertionAdapterOfMalfunctionData;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfMalfunctionData;

    public MalfunctionDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Placeholders 1 to 3 take the three nullable strings, bound as SQL NULL when a getter
        // returns null, and placeholder 4 takes the id; this order must match the column list in
        // createQuery.
        this.__insertionAdapterOfMalfunctionData = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement key2, Object obj) {
                bind(key2, (MalfunctionData) obj);
            }

            public void bind(SupportSQLiteStatement key2, MalfunctionData malfunctionData) {
                if (malfunctionData.getStartDate() == null) {
                    key2.bindNull(1);
                } else {
                    key2.bindString(1, malfunctionData.getStartDate());
                }
                if (malfunctionData.getStatus() == null) {
                    key2.bindNull(2);
                } else {
                    key2.bindString(2, malfunctionData.getStatus());
                }
                if (malfunctionData.getEndDate() == null) {
                    key2.bindNull(3);
                } else {
                    key2.bindString(3, malfunctionData.getEndDate());
                }
                key2.bindLong(4, malfunctionData.getId());
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so if id is the integer primary key
                // SQLite assigns a fresh row id; any other id, say 7, inserts row 7 or, because of
                // OR REPLACE, overwrites the existing row 7.
                return "INSERT OR REPLACE INTO `MalfunctionData` (`startDate`,`status`,`endDate`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }
        };
        // Deletion matches on id alone, so the other fields of the passed entity do not decide
        // which row goes; an id with no matching row deletes nothing.
        this.__deletionAdapterOfMalfunctionData = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement key2, Object obj) {
                bind(key2, (MalfunctionData) obj);
            }

            public void bind(SupportSQLiteStatement key2, MalfunctionData malfunctionData) {
                key2.bindLong(1, malfunctionData.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `MalfunctionData` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfMalfunctionData = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement key2, Object obj) {
                bind(key2, (MalfunctionData) obj);
            }

            // The id is bound twice: placeholder 4 sets id to the same value and placeholder 5
            // selects the row in the WHERE clause, so an entity with id 7 updates row 7 and keeps
            // its key; an id with no row changes nothing.
            public void bind(SupportSQLiteStatement key2, MalfunctionData malfunctionData) {
                if (malfunctionData.getStartDate() == null) {
                    key2.bindNull(1);
                } else {
                    key2.bindString(1, malfunctionData.getStartDate());
                }
                if (malfunctionData.getStatus() == null) {
                    key2.bindNull(2);
                } else {
                    key2.bindString(2, malfunctionData.getStatus());
                }
                if (malfunctionData.getEndDate() == null) {
                    key2.bindNull(3);
                } else {
                    key2.bindString(3, malfunctionData.getEndDate());
                }
                key2.bindLong(4, malfunctionData.getId());
                key2.bindLong(5, malfunctionData.getId());
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a uniqueness conflict caused by the new values removes the
                // conflicting row instead of failing the update.
                return "UPDATE OR REPLACE `MalfunctionData` SET `startDate` = ?,`status` = ?,`endDate` = ?,`id` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Empty because every column is bound and read as a String or a long, so no type converters
     * are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object addLog(final MalfunctionData malfunctionData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                MalfunctionDao_Impl.this.__db.beginTransaction();
                try {
                    MalfunctionDao_Impl.this.__insertionAdapterOfMalfunctionData.insert(malfunctionData);
                    MalfunctionDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MalfunctionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteLog(final MalfunctionData malfunctionData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                MalfunctionDao_Impl.this.__db.beginTransaction();
                try {
                    MalfunctionDao_Impl.this.__deletionAdapterOfMalfunctionData.handle(malfunctionData);
                    MalfunctionDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MalfunctionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadLogs(Continuation<? super List<MalfunctionData>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from MalfunctionData", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<MalfunctionData>>() {
            @Override
            public List<MalfunctionData> call() {
                Cursor cursor = ComposeHelpers.query(MalfunctionDao_Impl.this.__db, query);
                try {
                    // Column positions are resolved by name once before the loop, so the per-row
                    // reads do not depend on the table's column order.
                    int startDateIndex = AppHelpers.columnIndexOf(cursor, "startDate");
                    int statusIndex = AppHelpers.columnIndexOf(cursor, "status");
                    int endDateIndex = AppHelpers.columnIndexOf(cursor, "endDate");
                    int idIndex = AppHelpers.columnIndexOf(cursor, "id");
                    // The list is presized to the row count; an empty table yields an empty list,
                    // not null.
                    ArrayList<MalfunctionData> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each string column is checked with isNull first so that SQL NULL becomes
                        // a Java null; id is read directly with getLong.
                        arrayList.add(new MalfunctionData(cursor.isNull(startDateIndex) ? null : cursor.getString(startDateIndex), cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex), cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex), cursor.getLong(idIndex)));
                    }
                    return arrayList;
                } finally {
                    // Runs whether mapping succeeds or throws, so neither the cursor nor the
                    // pooled query object is left open.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateLog(final MalfunctionData malfunctionData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                MalfunctionDao_Impl.this.__db.beginTransaction();
                try {
                    MalfunctionDao_Impl.this.__updateAdapterOfMalfunctionData.handle(malfunctionData);
                    MalfunctionDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MalfunctionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
