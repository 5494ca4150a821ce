package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IProviderDAO;

/**
 * Data Access Object for Provider model element
 *
 */
public class DAO_Provider extends DAO_QualifiedName implements IProviderDAO {

	private static final long serialVersionUID = 1L;

	/**
	 * Class constructor
	 * 
	 * @param model
	 *            IModel
	 */
	public DAO_Provider(IModel model) {
		super(model);
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IProvider#getLocation()
	 */
	public String getLocation() {
		// A plain string attribute with no conversion; null is returned if it was never set.
		return (String) _getAttribute("Location");
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IProvider#setLocation(java.lang.String)
	 */
	public void setLocation(String attrValue) {
		// A null value is passed through to storage unchanged.
		_setAttribute("Location", attrValue);
	}
}
