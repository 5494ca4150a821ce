/*
 * Wraps a repository RelationalTableAspect and keeps its many-valued Columns link as a cached list
 * of model columns in step with the repository collection. getColumns builds the list lazily under
 * the connection lock. The add, remove and clear methods change the repository collection first
 * and the cached list second, and set or clear the back reference on each column's DAO. Remove and
 * clear return null when they finish without a size error. They return a Status carrying an error
 * message when the repository throws WrongSizeException. Unlike its siblings, the one-argument
 * constructor creates no repository instance.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.impl.IRelationalTableAspectDAO;
import com.sap.cafmm.Column;
import com.sap.cafmm.RelationalTableAspect;

public abstract class AbstractRelationalTableAspectDefaultDAO extends com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceAspectCustomDAO implements IRelationalTableAspectDAO {
	private RelationalTableAspect getMMRInstance() {
		return (RelationalTableAspect)mmrInstance;
	}
	protected void readAttributes() {
		super.readAttributes();
		RelationalTableAspect element = getMMRInstance();
	}

	protected AbstractRelationalTableAspectDefaultDAO() { };
	// constructor that only sets the model and the DAO factory
	public AbstractRelationalTableAspectDefaultDAO(com.sap.caf.foundation.mfw.IModel model) {
		this.model = model;
		this.daoFactory = ((DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory());
	}
	// constructor that takes an existing MMR instance
	public AbstractRelationalTableAspectDefaultDAO(com.sap.caf.foundation.mfw.IModel model, RelationalTableAspect instance) {
		super(model, instance);
	}
	// role attributes and their initialization flags
	protected java.util.List Columns = new java.util.concurrent.CopyOnWriteArrayList();
	protected volatile boolean ColumnsInitialized = false;
	// accessors
	public java.util.Collection getColumns() {
		if (!ColumnsInitialized) {
			synchronized(getConnection()) {
				// check again if another thread performed the initialization 
				if (!ColumnsInitialized) {
					initializeColumns();
				}
			}
		}
		return Columns;
	}
	/**
	 * A null column is ignored. No duplicate check is made, so adding the same column twice puts
	 * it in the cached list twice.
	 */
	public void addToColumns(com.sap.caf.foundation.mm.cafmm.IColumn column) {
		if (column == null) {
			return;
		}
		Column mmrArg = (Column)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)column).getDataInstance();
		// fetch set otherwise collection modification does not work
		java.util.Collection coll = getColumns();
		// The cached list was fetched before this add. Had lazy initialization run after the add,
		// it would already contain the new column, and coll.add would list it a second time.
		getMMRInstance().getColumns().add(mmrArg);
		coll.add(column);
		com.sap.caf.foundation.mm.cafmm.impl.Column elem = (com.sap.caf.foundation.mm.cafmm.impl.Column)column;
		com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ColumnCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ColumnCustomDAO)elem.getDAO();
		// set back reference to this element's DAO as tmp attribute
		dao.internalSetRelationalTable(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createRelationalTableAspect(model, this));
	}
	/**
	 * There are three outcomes: the column is removed from both collections; the column is only in
	 * the cached list and is dropped from there; or nothing is found. The method returns null in
	 * each case unless the repository throws WrongSizeException.
	 */
	public com.sap.caf.foundation.common.status.Status removeFromColumns(com.sap.caf.foundation.mm.cafmm.IColumn column) {
		if (column == null) {
			return null;
		}
		Column mmrArg = (Column)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)column).getDataInstance();
		java.util.Collection mmrSet = getMMRInstance().getColumns();
		if (mmrSet != null) {
			if (mmrSet.contains(mmrArg)) {
				if (mmrSet.iterator().hasNext()) {
					try {
						// fetch set otherwise collection modification does not work
						java.util.Collection coll = getColumns();
						// The repository is changed before the cached list. If it throws
						// WrongSizeException, the column stays in the list and keeps its back
						// reference.
						mmrSet.remove(mmrArg);
						coll.remove(column);
						com.sap.caf.foundation.mm.cafmm.impl.Column elem = (com.sap.caf.foundation.mm.cafmm.impl.Column)column;
						com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ColumnCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ColumnCustomDAO)elem.getDAO();
						// clear back reference
						dao.internalSetRelationalTable(null);
					} catch (javax.jmi.reflect.WrongSizeException wse) {
						com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
						status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
						return status;
					}
				}
			} else if (getColumns().remove(column)) {
				// a deleted element has already left the repository collection
				com.sap.caf.foundation.mm.cafmm.impl.Column elem = (com.sap.caf.foundation.mm.cafmm.impl.Column)column;
				// The repository is not touched in this branch; only the back reference of the
				// column that left the cached list is cleared.
				com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ColumnCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ColumnCustomDAO)elem.getDAO();
				dao.internalSetRelationalTable(null);
			}
		}
		return null;
	}
	public com.sap.caf.foundation.common.status.Status clearColumns() {
		// If the repository collection is null, nothing is cleared and null is returned.
		java.util.Collection set = getMMRInstance().getColumns();
		if (set != null) {
			try {
				// fetch set otherwise collection modification does not work
				java.util.Collection coll = getColumns();
				// The copy is taken before clearing so that the back reference of each former
				// column can still be cleared afterwards.
				java.util.ArrayList tempList = new java.util.ArrayList(coll);
				// The repository collection is cleared first. If it throws WrongSizeException, the
				// cached list and the back references stay intact.
				set.clear();
				coll.clear();
				com.sap.caf.foundation.mm.cafmm.impl.Column elem;
				com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ColumnCustomDAO dao;
				java.util.Iterator it = tempList.iterator();
				while (it.hasNext()) {
					elem = (com.sap.caf.foundation.mm.cafmm.impl.Column)it.next();
					dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ColumnCustomDAO)elem.getDAO();
					dao.internalSetRelationalTable(null);
				}
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
				status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		return null;
	}
	// lazy initialization for role attributes
	private void initializeColumns() {
		// A fresh list replaces the old one. For example, a repository holding three columns
		// yields a list of three new wrappers in the repository's iteration order.
		Columns = new java.util.concurrent.CopyOnWriteArrayList();
		com.sap.caf.foundation.mm.cafmm.IColumn column;
		Object mmrObj;
		java.util.Collection lColumns = getMMRInstance().getColumns();
		java.util.Iterator it = lColumns.iterator();
		while (it.hasNext()) {
			mmrObj = it.next();
			column = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createColumn(model, daoFactory.createColumnDAO(model, mmrObj));
			Columns.add(column);
		}
		// The flag is set last, so a thread that sees it true through the volatile read also sees
		// the fully built list.
		ColumnsInitialized = true;
	}
	// DAO and element creation
	public com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO createColumnDAO() {
		return daoFactory.createColumnDAO(model);
	}
	public com.sap.caf.foundation.mm.cafmm.IColumn createColumn() {
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createColumn(model, daoFactory.createColumnDAO(model));
	}
}
