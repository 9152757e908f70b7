// Part of the stand-in for LitePal (not served by the Maven registry); not a LitePal class.
// The mapping engine behind LitePal.where/find and LitePalSupport.save:
//  * table = the model class's simple name, lower-cased; an "id INTEGER PRIMARY KEY
//    AUTOINCREMENT" column is always there;
//  * one column per non-static, non-transient field (own and inherited below LitePalSupport)
//    named like the field, for String, int/long/short/byte, boolean (0/1), double/float and
//    java.util.Date (epoch ms); a field named "id" is the id column; fields of other types
//    (associations, lists) are not stored;
//  * tables are created on first use (and for LitePalDB's class names when the database opens),
//    and columns missing from an existing table are added with ALTER TABLE.
package org.litepal.crud;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.litepal.LitePalDB;

/**
 * Keeps one open database and the set of classes whose tables were already checked, and the four
 * public methods are synchronized on the class so they share that state. initialize must come
 * first, since database() throws until a context is stored. use closes the open helper and clears
 * the checked set, so the next save or query opens the newly named database and checks each table
 * again. save and query both go through database(), which opens the helper lazily, and through
 * ensureTable, which creates or widens a table once per class and then skips it. save inserts or
 * updates depending on baseObjId. query rebuilds objects field by field, and primitive fields keep
 * their constructed value when a column is NULL.
 */
public final class ModelMapper {
    private static Context appContext;
    private static LitePalDB activeDb = new LitePalDB("litepal", 1);
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> checkedClasses = new HashSet<>();

    private ModelMapper() {
    }

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    public static synchronized void use(LitePalDB db) {
        if (helper != null) helper.close();
        helper = null;
        checkedClasses.clear();
        activeDb = db;
    }

    public static synchronized void save(LitePalSupport model) {
        SQLiteDatabase db = database();
        Class<?> type = model.getClass();
        String table = ensureTable(db, type);
        List<Field> columns = columns(type);
        Field idField = null;
        List<Field> dataColumns = new ArrayList<>();
        for (Field f : columns) {
            if (f.getName().equals("id")) idField = f; else dataColumns.add(f);
        }
        StringBuilder sql = new StringBuilder();
        if (model.baseObjId > 0) {
            if (dataColumns.isEmpty()) return; // nothing to update
            sql.append("UPDATE ").append(quote(table)).append(" SET ");
            for (int i = 0; i < dataColumns.size(); i++) {
                sql.append(i == 0 ? "" : ", ").append(quote(dataColumns.get(i).getName())).append(" = ?");
            }
            sql.append(" WHERE id = ?");
            SQLiteStatement st = db.compileStatement(sql.toString());
            int n = bind(st, model, dataColumns);
            st.bindLong(n + 1, model.baseObjId);
            st.executeUpdateDelete();
            st.close();
            return;
        }
        sql.append("INSERT INTO ").append(quote(table));
        if (dataColumns.isEmpty()) {
            sql.append(" DEFAULT VALUES");
        } else {
            StringBuilder marks = new StringBuilder();
            sql.append(" (");
            for (int i = 0; i < dataColumns.size(); i++) {
                sql.append(i == 0 ? "" : ", ").append(quote(dataColumns.get(i).getName()));
                marks.append(i == 0 ? "?" : ", ?");
            }
            sql.append(") VALUES (").append(marks).append(")");
        }
        SQLiteStatement st = db.compileStatement(sql.toString());
        bind(st, model, dataColumns);
        long id = st.executeInsert();
        st.close();
        if (id == -1) throw new android.database.SQLException("insert into " + table + " failed");
        model.baseObjId = id;
        if (idField != null) setId(model, idField, id);
    }

    public static synchronized <T> List<T> query(Class<T> type, String where, String[] args) {
        SQLiteDatabase db = database();
        String table = ensureTable(db, type);
        List<Field> columns = columns(type);
        List<T> result = new ArrayList<>();
        try (Cursor c = db.query(quote(table), null, where, args, null, null, "id")) {
            int idIndex = c.getColumnIndexOrThrow("id");
            while (c.moveToNext()) {
                T obj = newInstance(type);
                for (Field f : columns) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0) f.set(obj, read(c, i, f.getType(), f.get(obj)));
                }
                if (obj instanceof LitePalSupport) ((LitePalSupport) obj).baseObjId = c.getLong(idIndex);
                result.add(obj);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    // ---- database and tables ----

    private static SQLiteDatabase database() {
        if (appContext == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        if (helper == null) {
            final LitePalDB config = activeDb;
            helper = new SQLiteOpenHelper(appContext, config.getDbName() + ".db", null, config.getVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // columns are added on demand by ensureTable
                }

                @Override
                public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    for (String name : config.getClassNames()) {
                        try {
                            ensureTable(db, Class.forName(name, false, ModelMapper.class.getClassLoader()));
                        } catch (ClassNotFoundException e) {
                            Log.w("LitePal", "mapped class not found: " + name);
                        }
                    }
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static String ensureTable(SQLiteDatabase db, Class<?> type) {
        String table = type.getSimpleName().toLowerCase(Locale.ROOT);
        if (checkedClasses.contains(type)) return table;
        List<Field> columns = columns(type);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns) {
            if (!f.getName().equals("id")) {
                sql.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
            }
        }
        db.execSQL(sql.append(")").toString());
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            int nameIndex = c.getColumnIndexOrThrow("name");
            while (c.moveToNext()) existing.add(c.getString(nameIndex).toLowerCase(Locale.ROOT));
        }
        for (Field f : columns) {
            if (!existing.contains(f.getName().toLowerCase(Locale.ROOT))) {
                db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote(f.getName()) + ' ' + sqlType(f.getType()));
            }
        }
        checkedClasses.add(type);
        return table;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                if (sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                result.add(f);
            }
        }
        return result;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || t == Date.class) return "INTEGER";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        return null;
    }

    private static String quote(String identifier) {
        return '"' + identifier + '"';
    }

    // ---- values ----

    private static int bind(SQLiteStatement st, Object model, List<Field> columns) {
        try {
            for (int i = 0; i < columns.size(); i++) {
                Object v = columns.get(i).get(model);
                if (v instanceof Date) v = ((Date) v).getTime();
                DatabaseUtils.bindObjectToProgram(st, i + 1, v);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return columns.size();
    }

    private static Object read(Cursor c, int i, Class<?> t, Object current) {
        if (c.isNull(i)) return t.isPrimitive() ? current : null;
        if (t == String.class) return c.getString(i);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == Date.class) return new Date(c.getLong(i));
        return current;
    }

    private static void setId(Object model, Field idField, long id) {
        try {
            Class<?> t = idField.getType();
            if (t == long.class || t == Long.class) idField.set(model, id);
            else if (t == int.class || t == Integer.class) idField.set(model, (int) id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Model classes need no no-arg constructor: the one with the fewest parameters is called with
     * neutral values (0, false, "", null), and the fields are then overwritten from the row.
     */
    private static <T> T newInstance(Class<T> type) {
        Constructor<?> best = null;
        for (Constructor<?> k : type.getDeclaredConstructors()) {
            if (k.isSynthetic()) continue;
            if (best == null || k.getParameterCount() < best.getParameterCount()) best = k;
        }
        if (best == null) throw new IllegalStateException("no constructor in " + type.getName());
        Class<?>[] params = best.getParameterTypes();
        Object[] values = new Object[params.length];
        for (int i = 0; i < params.length; i++) values[i] = neutral(params[i]);
        try {
            best.setAccessible(true);
            return type.cast(best.newInstance(values));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    private static Object neutral(Class<?> t) {
        if (t == int.class || t == Integer.class) return 0;
        if (t == long.class || t == Long.class) return 0L;
        if (t == short.class || t == Short.class) return (short) 0;
        if (t == byte.class || t == Byte.class) return (byte) 0;
        if (t == boolean.class || t == Boolean.class) return false;
        if (t == double.class || t == Double.class) return 0d;
        if (t == float.class || t == Float.class) return 0f;
        if (t == char.class || t == Character.class) return '\0';
        if (t == String.class || t == CharSequence.class) return "";
        return null;
    }
}
