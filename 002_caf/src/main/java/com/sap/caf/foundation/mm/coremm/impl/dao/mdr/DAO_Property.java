/*
 * Maps a property element onto repository attributes and one reference. The definition and final
 * flag are kept as strings and converted on every read and write, the value is a plain string, and
 * the container link is written on both ends. Setting the container also adds this property to the
 * container's Properties list, the mirror of DAO_PropertyContainer.addToProperties.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.IPropertyDefinition;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyDefinition;

/**
 * Data Access Object for property
 */
public class DAO_Property extends DAO_Traceable implements
		IPropertyDAO {

  private static final long serialVersionUID = 1L;

	/**
	 * Class constructor
	 *
	 * @param model IModel
	 */
	public DAO_Property(IModel model) {
	  super(model);
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IProperty#getDefinition()
	 */
	public IPropertyDefinition getDefinition() {
		// The definition is stored as its toString text and turned back with
		// PropertyDefinition.forName; an absent attribute yields null without calling forName.
		String attrValue = (String) _getAttribute("Definition");
		return (attrValue != null ? PropertyDefinition.forName(attrValue) : null);
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IProperty#setDefinition(com.sap.caf.foundation.mm.coremm.IPropertyDefinition)
	 */
	public void setDefinition(IPropertyDefinition attrValue) {
		_setAttribute("Definition", (attrValue != null ? attrValue.toString(): null));
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IProperty#isIsFinal()
	 */
	public boolean isIsFinal() {
		String attrValue = (String) _getAttribute("IsFinal");
		// An absent attribute means false. Otherwise Boolean.parseBoolean decides: "true" in any
		// letter case gives true, and any other text, such as "yes", gives false.
		return (attrValue != null ? Boolean.parseBoolean(attrValue) : false);
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IProperty#setIsFinal(boolean)
	 */
	public void setIsFinal(boolean attrValue) {
		// Always stores "true" or "false", which the getter reads back as the same boolean.
		_setAttribute("IsFinal", String.valueOf(attrValue));
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IProperty#getValue()
	 */
	public String getValue() {
		return (String) _getAttribute("Value");
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IProperty#setValue(java.lang.String)
	 */
	public void setValue(String attrValue) {
		_setAttribute("Value", attrValue);
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IProperty#getPropertyContainer()
	 */
	public IPropertyContainer getPropertyContainer() {
		return (IPropertyContainer) _getReferencedElement("PropertyContainer");
	}

	 /**
   * @see com.sap.caf.foundation.mm.coremm.IProperty#setPropertyContainer(com.sap.caf.foundation.mm.coremm.IPropertyContainer)
   */
  public void setPropertyContainer(IPropertyContainer instance) {
    if (instance == null) {
      return;
    }

    // A property has one container but a container has many properties, so this end is set and the
    // back-reference is added. It uses _addReferencedElement rather than the container's
    // addToProperties, which would write this property's container a second time.
    _setReferencedElement("PropertyContainer", instance);
    
    // The cast requires the container to be an AbstractElement; otherwise a ClassCastException is
    // thrown after this end was already set.
    IDataAccessObject dao = (IDataAccessObject) ((AbstractElement) instance).getDAO();
    // If the container's DAO is not a repository DataAccessObject, the property names its
    // container but does not appear in the container's Properties list.
    if (dao instanceof DataAccessObject) {           
          ((DataAccessObject)dao)._addReferencedElement("Properties", 
                  model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
    }           
                
  }
}
