// Stand-in for LitePal's org.litepal.FluentQuery (LitePal is not served by the Maven registry).
// Holds the conditions of LitePal.where(...) until find(Class) runs the query.
package org.litepal;

import java.util.Arrays;
import java.util.List;

import org.litepal.crud.ModelMapper;

public class FluentQuery {
    private final String where;
    private final String[] args;

    FluentQuery(String[] conditions) {
        if (conditions == null || conditions.length == 0) {
            where = null;
            args = null;
        } else {
            where = conditions[0];
            args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        }
    }

    /** Rows of {@code modelClass}'s table matching the conditions, in insertion (id) order. */
    public <T> List<T> find(Class<T> modelClass) {
        return ModelMapper.query(modelClass, where, args);
    }
}
