/*
 * Enumeration implementation for association classifications, built on AbstractEnum, with five
 * values: CROSS_BO, DO, INTERNAL, PARENT_CHILD and TEXT. createAssociationClassification ignores
 * the model and resolves the DAO's enum id to one of the shared constants through forName.
 * getDataInstance asks the model's DAO factory for a DAO for this id at a given model and returns
 * that DAO's data instance.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.coremm.IAssociationClassification;

public class AssociationClassification extends AbstractEnum
    implements IAssociationClassification
{
    public static IAssociationClassification createAssociationClassification(IModel model, IAssociationClassificationDAO dao)
    {
        // Converts the id with toString before the lookup, so an unknown id gives null and a null
        // id throws NullPointerException.
        return forName(dao.getEnumId().toString());
    }


    public AssociationClassification(Object enumId, String customId)
    {
        super(enumId, customId);
    }

    public Object getDataInstance(IModel atModel)
    {
        // Overwrites the inherited dao field on every call, and looks up the factory through the
        // inherited model rather than atModel.
        dao = ((IDAOModelFactory)model.getModelPersistencyProvider().getDAOFactory()).createAssociationClassificationDAO(atModel, id);
        return dao.getDataInstance();
    }

    public boolean equals(IAssociationClassification _enum)
    {
        // Equality rests on enum ids alone; a null id on this side or a null argument returns
        // false.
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
     * Exact, case-sensitive matching, so "Text" or " TEXT" returns null rather than TEXT.
     */
    public final static IAssociationClassification forName(String name)
    {
        if ("CROSS_BO".equals(name))
        {
            return IAssociationClassification.CROSS_BO;
        }
        if ("DO".equals(name))
        {
            return IAssociationClassification.DO;
        }
        if ("INTERNAL".equals(name))
        {
            return IAssociationClassification.INTERNAL;
        }
        if ("PARENT_CHILD".equals(name))
        {
            return IAssociationClassification.PARENT_CHILD;
        }
        if ("TEXT".equals(name))
        {
            return IAssociationClassification.TEXT;
        }
        return null;
    }

    /**
     * Checks the same five literals as forName, so for every classification the custom id equals
     * its name.
     */
    public final static IAssociationClassification forCustomId(String customId)
    {
        if ("CROSS_BO".equals(customId))
        {
            return IAssociationClassification.CROSS_BO;
        }
        if ("DO".equals(customId))
        {
            return IAssociationClassification.DO;
        }
        if ("INTERNAL".equals(customId))
        {
            return IAssociationClassification.INTERNAL;
        }
        if ("PARENT_CHILD".equals(customId))
        {
            return IAssociationClassification.PARENT_CHILD;
        }
        if ("TEXT".equals(customId))
        {
            return IAssociationClassification.TEXT;
        }
        return null;
    }
}
