/*
 * Holds the column layout of one language table: its name, GUID, foreign-key and language columns,
 * plus a set of attribute column names that isAttributeColumn checks by exact string match. The
 * constructor throws CAFRuntimeException when the table name, foreign-key column, language column
 * or attribute array is null.
 */
package com.sap.caf.foundation.translation;

import com.sap.caf.foundation.common.exceptions.CAFRuntimeException;

import java.util.Collection;
import java.util.HashSet;

public class Rule {
    private String tableName;
    private String guidColumn;
    private String foreignKeyColumn;
    private String languageColumn;
    private HashSet<String> attributeColumns;

    public Rule(String tableName, String guidColumn, String foreignKeyColumn, String languageColumn,
                    String[] attributeColumns) {

        if (null == tableName) {
            throw new CAFRuntimeException("Missing TableName");
        }

        if (null == foreignKeyColumn) {
            throw new CAFRuntimeException("Missing ForeignKeyColumnName");
        }

        if (null == languageColumn) {
            throw new CAFRuntimeException("Missing LanguageColumnName");
        }

        if (null == attributeColumns) {
            throw new CAFRuntimeException("Missing AttributeColumnNames");
        }

        this.tableName = tableName;
        // The GUID column is not checked, so it may be null.
        this.guidColumn = guidColumn;
        this.foreignKeyColumn = foreignKeyColumn;
        this.languageColumn = languageColumn;
        // The set collapses duplicates, so {"NAME", "NAME", "DESC"} keeps two entries; an empty
        // array leaves isAttributeColumn false for every name.
        this.attributeColumns = new HashSet<String>();

        if (null != attributeColumns) {
            for (int index = 0; index < attributeColumns.length; index++) {
                this.attributeColumns.add(attributeColumns[index]);
            }
        }
    }

    public String getTableName() {
        return this.tableName;
    }

    public String getGUIDColumn() {
        return this.guidColumn;
    }

    public String getForeignKeyColumn() {
        return this.foreignKeyColumn;
    }

    public String getLanguageColumn() {
        return this.languageColumn;
    }

    /**
     * Returns the internal set itself, so changes made through it change what isAttributeColumn
     * reports.
     */
    public Collection<String> getAttributeColumns() {
        return this.attributeColumns;
    }

    public boolean isAttributeColumn(String columnName) {
        return this.attributeColumns.contains(columnName);
    }
}
