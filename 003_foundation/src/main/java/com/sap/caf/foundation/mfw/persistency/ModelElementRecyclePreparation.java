package com.sap.caf.foundation.mfw.persistency;

import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;

/**
 * Pairs an element with the data access object it will get when the model is recycled.
 */
public class ModelElementRecyclePreparation {

	private AbstractElement element;
	private IDataAccessObject dao;

	public ModelElementRecyclePreparation(AbstractElement element, IDataAccessObject dao) {
		this.element = element;
		this.dao = dao;
		// so also the new dao knows the enclosing model of the element
		dao.setEnclosingModel(element.getEnclosingModel());
	}

	public IDataAccessObject getDAO() {
		return dao;
	}

	public AbstractElement getElement() {
		return element;
	}

}
