/*
 * Keeps a cached view of a DDIC attribute aspect held as a metadata repository element. Its
 * default value, indexed flag, language dependence, length and not-null flag are copied into
 * fields by readAttributes, and their setters update both the field and the element. The list of
 * attribute columns is wrapped only when first read, under a volatile flag and a lock on the
 * connection. Adding or removing a column also sets or clears that column DAO's back-reference to
 * this aspect.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ColumnCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AttributeAspectCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.Column;
import com.sap.cafmm.DdicattributeAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

public abstract class AbstractDDICAttributeAspectDefaultDAO
  extends AttributeAspectCustomDAO
  implements IDDICAttributeAspectDAO
{
  
  /**
   * Narrows the inherited mmrInstance to the aspect's repository type; any other element type
   * makes the cast throw ClassCastException.
   */
  private DdicattributeAspect getMMRInstance()
  {
    return (DdicattributeAspect) mmrInstance;
  }
  
  /**
   * Caches the five plain attributes after the inherited ones. The column list is not read here,
   * because its getter loads it on demand.
   */
  protected void readAttributes()
  {
    super.readAttributes();
    DdicattributeAspect element = getMMRInstance();
    DbDefault = element.getDbDefault();
    Indexed = element.isIndexed();
    LanguageDependent = element.isLanguageDependent();
    Length = element.getLength();
    NotNull = element.isNotNull();
  }
  
  protected AbstractDDICAttributeAspectDefaultDAO()
  {
    super();
  }
  
  /**
   * Assigns model and daoFactory itself, creates a new, empty repository element through the
   * selected package, then caches that element's initial values.
   */
  public AbstractDDICAttributeAspectDefaultDAO(IModel model)
  {
    this.model = model;
    daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider()
      .getDAOFactory();
    CafmmPackage mmPackage = (CafmmPackage) getConnection().getRepository()
      .selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
    mmrInstance = mmPackage.getDdicattributeAspect().createDdicattributeAspect();
    readAttributes();
  }
  
  public AbstractDDICAttributeAspectDefaultDAO(IModel model,
    DdicattributeAspect mmrInstance)
  {
    super(model, mmrInstance);
  }
  
  protected java.lang.String DbDefault;
  
  protected boolean Indexed;
  
  protected boolean LanguageDependent;
  
  protected int Length;
  
  protected boolean NotNull;
  
  /**
   * A copy-on-write list, so iterating the returned collection is not disturbed by later changes;
   * initializeAttributeColumns replaces it with a fresh list.
   */
  protected java.util.List AttributeColumns = new java.util.concurrent.CopyOnWriteArrayList();
  
  /**
   * Volatile so that the unlocked first check in the getter sees a completed load made by another
   * thread.
   */
  protected volatile boolean AttributeColumnsInitialized = false;
  
  public java.lang.String getDbDefault()
  {
    return DbDefault;
  }
  
  /**
   * Each setter writes the cached field and the repository element, so the getters never read the
   * repository.
   */
  public void setDbDefault(java.lang.String dbDefault)
  {
    DbDefault = dbDefault;
    getMMRInstance().setDbDefault(dbDefault);
  }
  
  public boolean isIndexed()
  {
    return Indexed;
  }
  
  public void setIndexed(boolean indexed)
  {
    Indexed = indexed;
    getMMRInstance().setIndexed(indexed);
  }
  
  public boolean isLanguageDependent()
  {
    return LanguageDependent;
  }
  
  public void setLanguageDependent(boolean languageDependent)
  {
    LanguageDependent = languageDependent;
    getMMRInstance().setLanguageDependent(languageDependent);
  }
  
  public int getLength()
  {
    return Length;
  }
  
  public void setLength(int length)
  {
    Length = length;
    getMMRInstance().setLength(length);
  }
  
  public boolean isNotNull()
  {
    return NotNull;
  }
  
  public void setNotNull(boolean notNull)
  {
    NotNull = notNull;
    getMMRInstance().setNotNull(notNull);
  }
  
  /**
   * Double-checked lazy load, locked on the connection object. The inner check keeps a second
   * thread from loading again after the first has finished.
   */
  public Collection getAttributeColumns()
  {
    if (!AttributeColumnsInitialized) {
      synchronized (getConnection()) {
        if (!AttributeColumnsInitialized) {
          initializeAttributeColumns();
        }
      }
    }
    
    return AttributeColumns;
  }
  
  /**
   * A null column is ignored. The cache is loaded before the repository add; a load after it would
   * already wrap the new column, and coll.add would then duplicate it.
   */
  public void addToAttributeColumns(IColumn column)
  {
    if (column == null) {
      return;
    }
    
    Column mmrArg = (Column) ((IDAOAttachable) column).getDataInstance();
    Collection coll = getAttributeColumns();
    getMMRInstance().getAttributeColumns().add(mmrArg);
    coll.add(column);
    
    com.sap.caf.foundation.mm.cafmm.impl.Column elem = (com.sap.caf.foundation.mm.cafmm.impl.Column) (Object) column;
    ColumnCustomDAO dao = (ColumnCustomDAO) elem.getDAO();
    dao.internalSetAttributeAspect(ModelFactory.createDDICAttributeAspect(model, this));
    
  }
  
  public Status removeFromAttributeColumns(IColumn column)
  {
    if (column == null) {
      return null;
    }
    
    Column mmrArg = (Column) ((IDAOAttachable) column).getDataInstance();
    Collection mmrSet = getMMRInstance().getAttributeColumns();
    // The caller gets null whether or not the column is in the repository collection.
    if ((mmrSet != null) && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
      // This branch runs only when the repository holds the column. The cache is loaded first,
      // then both collections drop the column and the column's back-reference is cleared.
      try {
        Collection coll = getAttributeColumns();
        mmrSet.remove(mmrArg);
        coll.remove(column);
        
        com.sap.caf.foundation.mm.cafmm.impl.Column elem = (com.sap.caf.foundation.mm.cafmm.impl.Column) (Object) column;
        ColumnCustomDAO dao = (ColumnCustomDAO) elem.getDAO();
        dao.internalSetAttributeAspect(null);
      }
      catch (WrongSizeException wse) {
        Status status = new Status();
        status.addErrorMessage(Messages
          .getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
        return status;
      }
    } else if (getAttributeColumns().remove(column)) {
        // a deleted element has already left the repository collection
        com.sap.caf.foundation.mm.cafmm.impl.Column elem = (com.sap.caf.foundation.mm.cafmm.impl.Column) (Object) column;
        ColumnCustomDAO dao = (ColumnCustomDAO) elem.getDAO();
        dao.internalSetAttributeAspect(null);
    }
    return null;
  }
  
  /**
   * Returns an error Status if the repository clear throws WrongSizeException, and null otherwise.
   */
  public Status clearAttributeColumns()
  {
    Collection set = getMMRInstance().getAttributeColumns();
    if (set != null) {
      try {
        // The cache is loaded before the repository is cleared, and copied before it is emptied,
        // so every column that was cached still has its back-reference reset.
        Collection coll = getAttributeColumns();
        
        Collection tempList = new ArrayList(coll);
        set.clear();
        coll.clear();
        
        for (Iterator it = tempList.iterator(); it.hasNext();) {
          com.sap.caf.foundation.mm.cafmm.impl.Column elem = (com.sap.caf.foundation.mm.cafmm.impl.Column) it
            .next();
          ColumnCustomDAO dao = (ColumnCustomDAO) elem.getDAO();
          dao.internalSetAttributeAspect(null);
        }
      }
      catch (WrongSizeException wse) {
        Status status = new Status();
        status.addErrorMessage(Messages
          .getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
        return status;
      }
    }
    return null;
  }
  
  /**
   * Runs only from the getter, under the connection lock. It wraps each repository column in a DAO
   * and model object, in repository order, and sets the flag last.
   */
  private void initializeAttributeColumns()
  {
    AttributeColumns = new java.util.concurrent.CopyOnWriteArrayList();
    Collection lAttributeColumns = getMMRInstance().getAttributeColumns();
    for (Iterator it = lAttributeColumns.iterator(); it.hasNext();) {
      IColumn column = ModelFactory.createColumn(model, daoFactory.createColumnDAO(model,
        it.next()));
      AttributeColumns.add(column);
    }
    AttributeColumnsInitialized = true;
  }
  
}
