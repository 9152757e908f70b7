// Stand-in for LitePal's org.litepal.LitePal (LitePal is not served by the Maven registry).
// Entry point of a small SQLite-backed ORM built on android.database.sqlite; see
// org.litepal.crud.ModelMapper for how classes map to tables.
package org.litepal;

import android.content.Context;

import org.litepal.crud.ModelMapper;

public final class LitePal {
    private LitePal() {
    }

    /** Must run (usually in Application.onCreate) before any save or query. */
    public static void initialize(Context context) {
        ModelMapper.initialize(context);
    }

    /** Makes {@code db} the database later saves and queries go to. Without it, "litepal" v1 is used. */
    public static void use(LitePalDB db) {
        ModelMapper.use(db);
    }

    /**
     * Starts a query. {@code conditions[0]} is an SQL WHERE clause with {@code ?} placeholders, the
     * remaining entries are the values for them, e.g. {@code where("user_id = ?", id)}.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }
}
