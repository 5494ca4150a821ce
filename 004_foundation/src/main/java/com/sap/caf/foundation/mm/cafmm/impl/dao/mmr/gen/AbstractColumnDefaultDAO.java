/*
 * Wraps a repository Column object as a model DAO. The field name is cached in a field, and the
 * parent attribute path, attribute aspect and relational table links are resolved lazily into
 * model objects. Setters write the cache and the repository object together. The attribute aspect
 * and relational table setters also move this column between the column lists kept by the DAOs at
 * the opposite end of those links. A new DAO either creates a fresh repository object through the
 * cafmm package and reads its attributes, or wraps a repository object it is given.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;

public abstract class AbstractColumnDefaultDAO extends com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO implements com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO
{

	/**
	 * Cached copy of the repository field name, filled by readAttributes and setFieldName;
	 * getFieldName returns only this copy.
	 */
	protected String FieldName;
	protected com.sap.caf.foundation.mm.cafmm.IAttributePath ParentAttributePathForColumn;
	protected com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect AttributeAspect;
	protected com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect RelationalTable;

	private com.sap.cafmm.Column getMMRInstance()
	{
		return (com.sap.cafmm.Column) mmrInstance;
	}

	protected void readAttributes()
	{
		super.readAttributes();
		com.sap.cafmm.Column element = getMMRInstance();
		// Copied once here, so a later change made directly on the repository object is not seen
		// by getFieldName.
		FieldName = element.getFieldName();
	}

	protected AbstractColumnDefaultDAO()
	{
	}

	public AbstractColumnDefaultDAO(com.sap.caf.foundation.mfw.IModel model)
	{
		this.model = model;
		daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();

		com.sap.cafmm.CafmmPackage mmPackage =
			(com.sap.cafmm.CafmmPackage) this.getConnection().getRepository().selectRefPackage(com.sap.cafmm.CafmmPackage.QUALIFIED_NAME_MOF);
		// mmrInstance must exist before readAttributes, which reads the field name from it.
		mmrInstance = mmPackage.getColumn().createColumn();
		readAttributes();
	}

	public AbstractColumnDefaultDAO(com.sap.caf.foundation.mfw.IModel model, com.sap.cafmm.Column mmrInstance)
	{
		super(model, mmrInstance);
	}

	public String getFieldName()
	{
		return FieldName;
	}
	public void setFieldName(String fieldName)
	{
		// The cache is updated before the repository object; afterwards both hold fieldName, null
		// included.
		FieldName = fieldName;
		com.sap.cafmm.Column element = getMMRInstance();
		element.setFieldName(fieldName);
	}

	/**
	 * Volatile, so a reader that sees true without the lock also sees the wrapper written before
	 * the flag.
	 */
	protected volatile boolean ParentAttributePathForColumnInitialized = false;
	public com.sap.caf.foundation.mm.cafmm.IAttributePath getParentAttributePathForColumn()
	{
		if (!ParentAttributePathForColumnInitialized)
		{
			// lazily resolved under the connection lock
			synchronized (getConnection())
			{
				if (!ParentAttributePathForColumnInitialized)
				{
					initializeParentAttributePathForColumn();
				}
			}
		}
		return ParentAttributePathForColumn;
	}
	public void setParentAttributePathForColumn(com.sap.caf.foundation.mm.cafmm.IAttributePath parentAttributePathForColumn)
	{
		if (parentAttributePathForColumn != null)
		{
			// The argument must implement IDAOAttachable; unlike the other two links, no list at
			// the opposite end is updated here.
			com.sap.cafmm.AttributePath mmrArg = (com.sap.cafmm.AttributePath) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) parentAttributePathForColumn).getDataInstance();
			getMMRInstance().setParentAttributePathForColumn(mmrArg);
		} else {
			getMMRInstance().setParentAttributePathForColumn(null);
		}

		ParentAttributePathForColumn = parentAttributePathForColumn;
		ParentAttributePathForColumnInitialized = true;
	}

	/**
	 *  Sets the cached reference without updating the MMR instance.
	 */
	public void internalSetParentAttributePathForColumn(com.sap.caf.foundation.mm.cafmm.IAttributePath parentAttributePathForColumn)
	{
		ParentAttributePathForColumn = parentAttributePathForColumn;
		// With the flag raised, getParentAttributePathForColumn no longer reads the repository
		// link, so the cache and the repository can differ until the setter runs.
		ParentAttributePathForColumnInitialized = true;
	}
	
	protected volatile boolean AttributeAspectInitialized = false;
	public com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect getAttributeAspect()
	{
		if (!AttributeAspectInitialized)
		{
			// lazily resolved under the connection lock
			synchronized (getConnection())
			{
				if (!AttributeAspectInitialized)
				{
					initializeAttributeAspect();
				}
			}
		}
		return AttributeAspect;
	}
	public void setAttributeAspect(com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect attributeAspect)
	{
		// The && stops at a null repository link, so no lazy wrapper is built in that case;
		// otherwise getAttributeAspect may resolve it first. Example: a column linked to aspect A
		// and set to B is removed from A's attribute columns, added to B's, and the repository
		// link then points to B.
		if (getMMRInstance().getAttributeAspect() != null && getAttributeAspect() != null)
			((com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.DDICAttributeAspectCustomDAO) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) getAttributeAspect()).getDAO()).getAttributeColumns().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createColumn(model, this));
		if (attributeAspect != null)
		{
			// The MMR link is set after the opposite end is updated, so the opposite list is loaded
			// without this column.
			com.sap.cafmm.DdicattributeAspect mmrArg = (com.sap.cafmm.DdicattributeAspect) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) attributeAspect).getDataInstance();
			// register this column on the opposite end of the association
			com.sap.caf.foundation.mm.cafmm.impl.DDICAttributeAspect elem = (com.sap.caf.foundation.mm.cafmm.impl.DDICAttributeAspect) attributeAspect;
			// The argument must be the impl DDICAttributeAspect whose DAO is a
			// DDICAttributeAspectCustomDAO, or the casts throw ClassCastException.
			com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.DDICAttributeAspectCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.DDICAttributeAspectCustomDAO)elem.getDAO();
			// A Column wrapper is added on each call; the previous aspect's entry was removed
			// above, so setting the same aspect twice keeps one entry.
			dao.getAttributeColumns().add(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createColumn(model, this));
			getMMRInstance().setAttributeAspect(mmrArg);
		} else {
			getMMRInstance().setAttributeAspect(null);
		}

		// Caching the passed object makes getAttributeAspect return it unchanged without building
		// a new wrapper.
		AttributeAspect = attributeAspect;
		AttributeAspectInitialized = true;
	}

	/**
	 *  Sets the cached reference without updating the MMR instance.
	 */
	public void internalSetAttributeAspect(com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect attributeAspect)
	{
		AttributeAspect = attributeAspect;
		AttributeAspectInitialized = true;
	}
	
	protected volatile boolean RelationalTableInitialized = false;
	public com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect getRelationalTable()
	{
		if (!RelationalTableInitialized)
		{
			// lazily resolved under the connection lock
			synchronized (getConnection())
			{
				if (!RelationalTableInitialized)
				{
					initializeRelationalTable();
				}
			}
		}
		return RelationalTable;
	}
	public void setRelationalTable(com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect relationalTable)
	{
		// Same order as setAttributeAspect: the column is detached from the current table's column
		// list only when the repository link is set, then attached to the new table, and then the
		// link is set.
		if (getMMRInstance().getRelationalTable() != null && getRelationalTable() != null)
			((com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.RelationalTableAspectCustomDAO) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) getRelationalTable()).getDAO()).getColumns().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createColumn(model, this));
		if (relationalTable != null)
		{
			com.sap.cafmm.RelationalTableAspect mmrArg = (com.sap.cafmm.RelationalTableAspect) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) relationalTable).getDataInstance();
			// register this column on the opposite end of the association
			com.sap.caf.foundation.mm.cafmm.impl.RelationalTableAspect elem = (com.sap.caf.foundation.mm.cafmm.impl.RelationalTableAspect) relationalTable;
			// Requires the impl RelationalTableAspect with a RelationalTableAspectCustomDAO, or
			// the casts throw ClassCastException.
			com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.RelationalTableAspectCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.RelationalTableAspectCustomDAO)elem.getDAO();
			// Each call adds a Column wrapper to the table's columns; the previous table's entry
			// was removed above, also for null.
			dao.getColumns().add(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createColumn(model, this));
			getMMRInstance().setRelationalTable(mmrArg);
		} else {
			getMMRInstance().setRelationalTable(null);
		}

		RelationalTable = relationalTable;
		RelationalTableInitialized = true;
	}

	/**
	 *  Sets the cached reference without updating the MMR instance.
	 */
	public void internalSetRelationalTable(com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect relationalTable)
	{
		RelationalTable = relationalTable;
		RelationalTableInitialized = true;
	}
	
	private void initializeParentAttributePathForColumn()
	{
		// Builds a DAO around the currently linked repository object and wraps it in a model
		// object; the getter runs this under the connection lock and not again once the flag is
		// true.
		ParentAttributePathForColumn =
			com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributePath(
				model, daoFactory.createAttributePathDAO(model,
					getMMRInstance().getParentAttributePathForColumn()));
		ParentAttributePathForColumnInitialized = true;
	}
	
	private void initializeAttributeAspect()
	{
		AttributeAspect =
			com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createDDICAttributeAspect(
				model, daoFactory.createDDICAttributeAspectDAO(model,
					getMMRInstance().getAttributeAspect()));
		AttributeAspectInitialized = true;
	}
	
	private void initializeRelationalTable()
	{
		RelationalTable =
			com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createRelationalTableAspect(
				model, daoFactory.createRelationalTableAspectDAO(model,
					getMMRInstance().getRelationalTable()));
		RelationalTableInitialized = true;
	}
	
	public com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO createAttributePathDAO()
	{
		return daoFactory.createAttributePathDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.IAttributePath createAttributePath()
	{
		// Each call creates a new DAO and a new model object around it; createAttributePathDAO
		// returns only the bare DAO.
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAttributePath(model, daoFactory.createAttributePathDAO(model));
	}

}
