// Stand-in for LitePal's org.litepal.LitePalDB (LitePal is not served by the Maven registry).
// Names one SQLite database, its version and the model classes whose tables it holds.
package org.litepal;

import java.util.ArrayList;
import java.util.List;

public class LitePalDB {
    private final String dbName;
    private final int version;
    private final List<String> classNames = new ArrayList<>();

    /** The database file is {@code dbName + ".db"} in the app's databases folder. */
    public LitePalDB(String dbName, int version) {
        this.dbName = dbName;
        this.version = version;
    }

    /** Registers a model class (fully qualified name); its table is created when the database opens. */
    public void addClassName(String className) {
        if (!classNames.contains(className)) classNames.add(className);
    }

    public String getDbName() {
        return dbName;
    }

    public int getVersion() {
        return version;
    }

    public List<String> getClassNames() {
        return classNames;
    }
}
