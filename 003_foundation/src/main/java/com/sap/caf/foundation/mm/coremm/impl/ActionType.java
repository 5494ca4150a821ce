/*
 * Enumeration implementation for action types, built on AbstractEnum. createActionType ignores its
 * model argument and resolves the DAO's enum id through forName, returning one of the shared
 * IActionType constants instead of a new object. getDataInstance goes the other way, asking the
 * model's DAO factory for a DAO for this id at a target model and returning that DAO's data
 * instance.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.coremm.IActionType;

public class ActionType extends AbstractEnum
    implements IActionType
{
    public static IActionType createActionType(IModel model, IActionTypeDAO dao)
    {
        // The id's toString is matched against MANY, ONE, TWO and ZERO; any other value yields
        // null, and a null enum id throws NullPointerException at toString.
        return forName(dao.getEnumId().toString());
    }


    public ActionType(Object enumId, String customId)
    {
        super(enumId, customId);
    }

    public Object getDataInstance(IModel atModel)
    {
        // Reassigns the inherited dao field as a side effect, and finds the factory through the
        // inherited model field, while atModel is passed only to createActionTypeDAO.
        dao = ((IDAOModelFactory)model.getModelPersistencyProvider().getDAOFactory()).createActionTypeDAO(atModel, id);
        return dao.getDataInstance();
    }

    public boolean equals(IActionType _enum)
    {
        // Compares enum ids only; a null id here or a null argument gives false, even if both ids
        // were null.
        if (id != null && _enum != null)
        {
            return id.equals(_enum.getEnumId());
        }
        else
        {
            return false;
        }
    }

    /**
     * Matches by exact, case-sensitive string, so "one" returns null; the literals are tried in
     * the order MANY, ONE, TWO, ZERO.
     */
    public final static IActionType forName(String name)
    {
        if ("MANY".equals(name))
        {
            return IActionType.MANY;
        }
        if ("ONE".equals(name))
        {
            return IActionType.ONE;
        }
        if ("TWO".equals(name))
        {
            return IActionType.TWO;
        }
        if ("ZERO".equals(name))
        {
            return IActionType.ZERO;
        }
        return null;
    }

    /**
     * Uses the same four literals as forName, so for each action type the custom id and the name
     * are the same string.
     */
    public final static IActionType forCustomId(String customId)
    {
        if ("MANY".equals(customId))
        {
            return IActionType.MANY;
        }
        if ("ONE".equals(customId))
        {
            return IActionType.ONE;
        }
        if ("TWO".equals(customId))
        {
            return IActionType.TWO;
        }
        if ("ZERO".equals(customId))
        {
            return IActionType.ZERO;
        }
        return null;
    }
}
