// Stand-in for LitePal's org.litepal.crud.LitePalSupport (LitePal is not served by the Maven
// registry). Base class of model classes: save() writes the object to its table.
package org.litepal.crud;

import android.database.SQLException;
import android.util.Log;

public class LitePalSupport {
    /** Row id once saved or loaded; 0 before. Read and written by ModelMapper. */
    long baseObjId;

    /**
     * Inserts this object (updates its row if it was saved or loaded before), creating or widening
     * the table first. Sets the row id, also into a model field named {@code id} if there is one.
     * Returns false if the database refused the write.
     */
    public boolean save() {
        try {
            ModelMapper.save(this);
            return true;
        } catch (SQLException e) {
            Log.e("LitePal", "save failed for " + getClass().getName(), e);
            return false;
        }
    }
}
