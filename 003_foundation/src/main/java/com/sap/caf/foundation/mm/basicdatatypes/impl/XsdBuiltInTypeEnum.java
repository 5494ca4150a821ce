/*
 * Maps fixed names to the built-in type constants reached through this class, and loads the
 * persisted data behind a constant. The factory reads the enum id from a data-access object, turns
 * it into a string and resolves it through forName. The two lookups hold the same string list, so
 * a name and a custom id resolve to the same constant. getDataInstance builds a fresh data-access
 * object for a chosen model and keeps it in the dao field.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInTypeEnum;

public class XsdBuiltInTypeEnum
    extends AbstractEnum implements IXsdBuiltInTypeEnum
{
    public static IXsdBuiltInTypeEnum createXsdBuiltInTypeEnum(IModel model, IXsdBuiltInTypeEnumDAO dao)
    {
        // The model argument is not used here. The constant comes only from the DAO's enum id, and
        // toString on a null id throws NullPointerException. A string that forName does not know
        // yields null.
        return forName(dao.getEnumId().toString());
	}

	/**
	 * Creates a new instance of this enum with the given unique ID.
	 * @param id the unique id (enum constant) of the new instance
	 */
	public XsdBuiltInTypeEnum(Object id, String customId) {
		// The custom id goes to the superclass. The lookups in this class match fixed strings and
		// never read it back.
		super(id, customId);
	}

    public Object getDataInstance(IModel atModel)
    {
        // The factory comes from this instance's own model, but the DAO is built for atModel and
        // this id. The cast throws ClassCastException if the factory is not an IDAOModelFactory.
        // Each call replaces the dao field, so the field holds the DAO from the most recent call.
        this.dao = ((IDAOModelFactory) model.getModelPersistencyProvider().getDAOFactory()).createXsdBuiltInTypeEnumDAO(atModel, id);
        // Reads from the DAO that was just created, not from any DAO stored before this call.
        return dao.getDataInstance();
    }

    /**
     * This overloads rather than overrides equals(Object). It is picked only when the argument's
     * static type is IXsdBuiltInTypeEnum, so collections that call equals(Object) do not use it.
     */
    public boolean equals(IXsdBuiltInTypeEnum _enum)
    {
        // Returns false if either this id or the argument is null, so two constants that both have
        // null ids are never equal here.
        if (this.id != null && _enum != null)
        {
            return this.id.equals(_enum.getEnumId());
        } else
          return false;
    }

    /**
     * Matching is exact and case-sensitive, and the tests run top to bottom until one hits. For
     * example, "INT" stops at the INT test, while "INTEGER" fails that test and reaches its own
     * one further down.
     */
    public static final IXsdBuiltInTypeEnum forName(String name)
    {
        // A null name fails every test, because a string literal's equals(null) is false, and it
        // ends at the final return null.
        if ("ANY_URI".equals(name))
            return XsdBuiltInTypeEnum.ANY_URI;
        if ("BASE_64_BINARY".equals(name))
            return XsdBuiltInTypeEnum.BASE_64_BINARY;
        if ("BOOLEAN".equals(name))
            return XsdBuiltInTypeEnum.BOOLEAN;
        if ("BYTE".equals(name))
            return XsdBuiltInTypeEnum.BYTE;
        if ("DATE".equals(name))
            return XsdBuiltInTypeEnum.DATE;
        if ("DATE_TIME".equals(name))
            return XsdBuiltInTypeEnum.DATE_TIME;
        if ("DECIMAL".equals(name))
            return XsdBuiltInTypeEnum.DECIMAL;
        if ("DOUBLE".equals(name))
            return XsdBuiltInTypeEnum.DOUBLE;
        if ("DURATION".equals(name))
            return XsdBuiltInTypeEnum.DURATION;
        if ("ENTITIES".equals(name))
            return XsdBuiltInTypeEnum.ENTITIES;
        if ("ENTITY".equals(name))
            return XsdBuiltInTypeEnum.ENTITY;
        if ("FLOAT".equals(name))
            return XsdBuiltInTypeEnum.FLOAT;
        if ("G_DAY".equals(name))
            return XsdBuiltInTypeEnum.G_DAY;
        if ("G_MONTH".equals(name))
            return XsdBuiltInTypeEnum.G_MONTH;
        // The string must carry the trailing 7 exactly as written, or this constant is not found.
        if ("G_MONTH_DAY7".equals(name))
            return XsdBuiltInTypeEnum.G_MONTH_DAY7;
        if ("G_YEAR".equals(name))
            return XsdBuiltInTypeEnum.G_YEAR;
        if ("G_YEAR_MONTH".equals(name))
            return XsdBuiltInTypeEnum.G_YEAR_MONTH;
        if ("HEX_BINARY".equals(name))
            return XsdBuiltInTypeEnum.HEX_BINARY;
        if ("ID".equals(name))
            return XsdBuiltInTypeEnum.ID;
        if ("ID_REF".equals(name))
            return XsdBuiltInTypeEnum.ID_REF;
        if ("ID_REFS".equals(name))
            return XsdBuiltInTypeEnum.ID_REFS;
        if ("INT".equals(name))
            return XsdBuiltInTypeEnum.INT;
        if ("INTEGER".equals(name))
            return XsdBuiltInTypeEnum.INTEGER;
        if ("LANGUAGE".equals(name))
            return XsdBuiltInTypeEnum.LANGUAGE;
        if ("LONG".equals(name))
            return XsdBuiltInTypeEnum.LONG;
        if ("NAME".equals(name))
            return XsdBuiltInTypeEnum.NAME;
        if ("NC_NAME".equals(name))
            return XsdBuiltInTypeEnum.NC_NAME;
        if ("NEGATIVE_INTEGER".equals(name))
            return XsdBuiltInTypeEnum.NEGATIVE_INTEGER;
        if ("NM_TOKEN".equals(name))
            return XsdBuiltInTypeEnum.NM_TOKEN;
        if ("NM_TOKENS".equals(name))
            return XsdBuiltInTypeEnum.NM_TOKENS;
        if ("NON_NEGATIVE_INTEGER".equals(name))
            return XsdBuiltInTypeEnum.NON_NEGATIVE_INTEGER;
        if ("NON_POSITIVE_INTEGER".equals(name))
            return XsdBuiltInTypeEnum.NON_POSITIVE_INTEGER;
        if ("NORMALIZED_STRING".equals(name))
            return XsdBuiltInTypeEnum.NORMALIZED_STRING;
        if ("NOTATION".equals(name))
            return XsdBuiltInTypeEnum.NOTATION;
        if ("POSITIVE_INTEGER".equals(name))
            return XsdBuiltInTypeEnum.POSITIVE_INTEGER;
        if ("QNAME".equals(name))
            return XsdBuiltInTypeEnum.QNAME;
        if ("SHORT".equals(name))
            return XsdBuiltInTypeEnum.SHORT;
        if ("STRING".equals(name))
            return XsdBuiltInTypeEnum.STRING;
        if ("TIME".equals(name))
            return XsdBuiltInTypeEnum.TIME;
        if ("TOKEN".equals(name))
            return XsdBuiltInTypeEnum.TOKEN;
        if ("UNSIGNED_BYTE".equals(name))
            return XsdBuiltInTypeEnum.UNSIGNED_BYTE;
        if ("UNSIGNED_INT".equals(name))
            return XsdBuiltInTypeEnum.UNSIGNED_INT;
        if ("UNSIGNED_LONG".equals(name))
            return XsdBuiltInTypeEnum.UNSIGNED_LONG;
        if ("UNSIGNED_SHORT".equals(name))
            return XsdBuiltInTypeEnum.UNSIGNED_SHORT;
        // This is reached for unknown, misspelled, lower-case or null names, such as "int".
        // Callers must handle a null result.
        return null;
    }

    /**
     * The strings are the same as in forName, so forCustomId(x) returns the same result as
     * forName(x) for every x. A new constant must be added to both lists to keep them in step.
     */
    public static final IXsdBuiltInTypeEnum forCustomId(String customId)
    {
        // The tests run in the same order with the same exact, case-sensitive equals as in
        // forName.
        if ("ANY_URI".equals(customId))
            return XsdBuiltInTypeEnum.ANY_URI;
        if ("BASE_64_BINARY".equals(customId))
            return XsdBuiltInTypeEnum.BASE_64_BINARY;
        if ("BOOLEAN".equals(customId))
            return XsdBuiltInTypeEnum.BOOLEAN;
        if ("BYTE".equals(customId))
            return XsdBuiltInTypeEnum.BYTE;
        if ("DATE".equals(customId))
            return XsdBuiltInTypeEnum.DATE;
        if ("DATE_TIME".equals(customId))
            return XsdBuiltInTypeEnum.DATE_TIME;
        if ("DECIMAL".equals(customId))
            return XsdBuiltInTypeEnum.DECIMAL;
        if ("DOUBLE".equals(customId))
            return XsdBuiltInTypeEnum.DOUBLE;
        if ("DURATION".equals(customId))
            return XsdBuiltInTypeEnum.DURATION;
        if ("ENTITIES".equals(customId))
            return XsdBuiltInTypeEnum.ENTITIES;
        if ("ENTITY".equals(customId))
            return XsdBuiltInTypeEnum.ENTITY;
        if ("FLOAT".equals(customId))
            return XsdBuiltInTypeEnum.FLOAT;
        if ("G_DAY".equals(customId))
            return XsdBuiltInTypeEnum.G_DAY;
        if ("G_MONTH".equals(customId))
            return XsdBuiltInTypeEnum.G_MONTH;
        if ("G_MONTH_DAY7".equals(customId))
            return XsdBuiltInTypeEnum.G_MONTH_DAY7;
        if ("G_YEAR".equals(customId))
            return XsdBuiltInTypeEnum.G_YEAR;
        if ("G_YEAR_MONTH".equals(customId))
            return XsdBuiltInTypeEnum.G_YEAR_MONTH;
        if ("HEX_BINARY".equals(customId))
            return XsdBuiltInTypeEnum.HEX_BINARY;
        if ("ID".equals(customId))
            return XsdBuiltInTypeEnum.ID;
        if ("ID_REF".equals(customId))
            return XsdBuiltInTypeEnum.ID_REF;
        if ("ID_REFS".equals(customId))
            return XsdBuiltInTypeEnum.ID_REFS;
        if ("INT".equals(customId))
            return XsdBuiltInTypeEnum.INT;
        if ("INTEGER".equals(customId))
            return XsdBuiltInTypeEnum.INTEGER;
        if ("LANGUAGE".equals(customId))
            return XsdBuiltInTypeEnum.LANGUAGE;
        if ("LONG".equals(customId))
            return XsdBuiltInTypeEnum.LONG;
        if ("NAME".equals(customId))
            return XsdBuiltInTypeEnum.NAME;
        if ("NC_NAME".equals(customId))
            return XsdBuiltInTypeEnum.NC_NAME;
        if ("NEGATIVE_INTEGER".equals(customId))
            return XsdBuiltInTypeEnum.NEGATIVE_INTEGER;
        if ("NM_TOKEN".equals(customId))
            return XsdBuiltInTypeEnum.NM_TOKEN;
        if ("NM_TOKENS".equals(customId))
            return XsdBuiltInTypeEnum.NM_TOKENS;
        if ("NON_NEGATIVE_INTEGER".equals(customId))
            return XsdBuiltInTypeEnum.NON_NEGATIVE_INTEGER;
        if ("NON_POSITIVE_INTEGER".equals(customId))
            return XsdBuiltInTypeEnum.NON_POSITIVE_INTEGER;
        if ("NORMALIZED_STRING".equals(customId))
            return XsdBuiltInTypeEnum.NORMALIZED_STRING;
        if ("NOTATION".equals(customId))
            return XsdBuiltInTypeEnum.NOTATION;
        if ("POSITIVE_INTEGER".equals(customId))
            return XsdBuiltInTypeEnum.POSITIVE_INTEGER;
        if ("QNAME".equals(customId))
            return XsdBuiltInTypeEnum.QNAME;
        if ("SHORT".equals(customId))
            return XsdBuiltInTypeEnum.SHORT;
        if ("STRING".equals(customId))
            return XsdBuiltInTypeEnum.STRING;
        if ("TIME".equals(customId))
            return XsdBuiltInTypeEnum.TIME;
        if ("TOKEN".equals(customId))
            return XsdBuiltInTypeEnum.TOKEN;
        if ("UNSIGNED_BYTE".equals(customId))
            return XsdBuiltInTypeEnum.UNSIGNED_BYTE;
        if ("UNSIGNED_INT".equals(customId))
            return XsdBuiltInTypeEnum.UNSIGNED_INT;
        if ("UNSIGNED_LONG".equals(customId))
            return XsdBuiltInTypeEnum.UNSIGNED_LONG;
        if ("UNSIGNED_SHORT".equals(customId))
            return XsdBuiltInTypeEnum.UNSIGNED_SHORT;
        // A null or unmatched custom id returns null, just as in forName.
        return null;
    }
}
