/*
 * Stores an operation message's links in the model repository: a list of argument type references
 * and up to three enclosing operations, one each for fault, input and output. Each getter reads a
 * named reference from the inherited store. Each setter or adder writes that reference and then,
 * when the other element's DAO is a repository DataAccessObject, writes the matching
 * back-reference on that element, so both ends agree after a single call. Null arguments are
 * ignored, and the removal, reordering and create methods throw UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.impl.IOperationMessageDAO;

import java.util.Collection;

/**
 * Data Access Object for operation message
 */
public class DAO_OperationMessage extends DAO_Traceable implements
		IOperationMessageDAO {

	/**
	 * Fixed serial version, so serialized instances keep the same class id across builds.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class constructor
	 * 
	 * @param model
	 *            IModel
	 */
	public DAO_OperationMessage(IModel model) {
		// The model given here is what the link-writing methods later read through the inherited
		// model field to reach the DAO factory.
		super(model);
	}

	/**
	 * Create new Attribute.
	 */
	public IAttribute createAttribute() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IOperationMessage#getArguments()
	 */
	public Collection getArguments() {
		// The reference name must match the one addToArguments writes, or added arguments would
		// not be read back here.
		return _getReferencedElements("Arguments");
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IOperationMessage#addToArguments(com.sap.caf.foundation.mm.coremm.ITypeReference)
	 */
	public void addToArguments(ITypeReference instance) {
		// A null argument leaves the list unchanged and writes no back-reference.
		if (instance == null) {
			return;
		}

		// One message holds many arguments while each argument records a single enclosing message,
		// so this end is added and the back-reference below is set rather than added.
		_addReferencedElement("Arguments", instance);

		// The cast requires the argument to be an AbstractElement; otherwise a ClassCastException
		// is thrown, and by then the argument has already been added above.
		IDataAccessObject dao = (IDataAccessObject) ((AbstractElement) instance).getDAO();
	    // Only repository-backed DAOs get the back-reference, so for any other DAO type the
	    // argument is linked one way. The value stored is the element the model's DAO factory
	    // builds from this DAO, and it is written with the low-level _setReferencedElement, which
	    // stores the link directly.
	    if (dao instanceof DataAccessObject) {		    
	          ((DataAccessObject)dao)._setReferencedElement("EnclosingOperationMessage", 
	                  model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
	    }				
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IOperationMessage#removeFromArguments(com.sap.caf.foundation.mm.coremm.ITypeReference)
	 */
	public Status removeFromArguments(ITypeReference item) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IOperationMessage#clearArguments()
	 */
	public Status clearArguments() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IOperationMessage#getEnclosingOperationForFault()
	 */
	public IOperation getEnclosingOperationForFault() {
		// Returns whatever setEnclosingOperationForFault stored under this name, cast to
		// IOperation.
		return (IOperation) _getReferencedElement("EnclosingOperationForFault");
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IOperationMessage#setEnclosingOperationForFault(com.sap.caf.foundation.mm.coremm.IOperation)
	 */
	public void setEnclosingOperationForFault(IOperation instance) {
		// Null is ignored, so an enclosing operation already set cannot be cleared through this
		// setter.
		if (instance == null) {
			return;
		}

		// An operation can own several fault messages, so this message is added to the operation's
		// FaultOperationMessages list. For example, pointing messages m1 and m2 at operation op
		// adds each of them to op's list. The input and output setters below set a single
		// back-reference instead.
		_setReferencedElement("EnclosingOperationForFault", instance);

		IDataAccessObject dao = (IDataAccessObject) ((AbstractElement) instance).getDAO();
	    if (dao instanceof DataAccessObject) {		    
	          ((DataAccessObject)dao)._addReferencedElement("FaultOperationMessages", 
	                  model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
	    }				
	    
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IOperationMessage#getEnclosingOperationForIn()
	 */
	public IOperation getEnclosingOperationForIn() {
		return (IOperation) _getReferencedElement("EnclosingOperationForIn");
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IOperationMessage#setEnclosingOperationForIn(com.sap.caf.foundation.mm.coremm.IOperation)
	 */
	public void setEnclosingOperationForIn(IOperation instance) {
		if (instance == null) {
			return;
		}

		// Input is one-to-one: the operation's InputOperationMessage is set to this message,
		// replacing whatever input message it held. The message that held it before still names
		// the operation, because nothing here clears it.
		_setReferencedElement("EnclosingOperationForIn", instance);
		
		IDataAccessObject dao = (IDataAccessObject) ((AbstractElement) instance).getDAO();
	    if (dao instanceof DataAccessObject) {		    
	          ((DataAccessObject)dao)._setReferencedElement("InputOperationMessage", 
	                  model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
	    }				
	    
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IOperationMessage#getEnclosingOperationForOut()
	 */
	public IOperation getEnclosingOperationForOut() {
		return (IOperation) _getReferencedElement("EnclosingOperationForOut");
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IOperationMessage#setEnclosingOperationForOut(com.sap.caf.foundation.mm.coremm.IOperation)
	 */
	public void setEnclosingOperationForOut(IOperation instance) {
		if (instance == null) {
			return;
		}

		// Same one-to-one pattern as the input case, with OutputOperationMessage as the name on
		// the operation's side.
		_setReferencedElement("EnclosingOperationForOut", instance);
		
		IDataAccessObject dao = (IDataAccessObject) ((AbstractElement) instance).getDAO();
	    if (dao instanceof DataAccessObject) {		    
	          ((DataAccessObject)dao)._setReferencedElement("OutputOperationMessage", 
	                  model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
	    }				
	    
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IOperationMessage#swapArguments(int,
	 *      int)
	 */
	public void swapArguments(int index1, int index2) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.IOperationMessage#moveArguments(int,
	 *      int)
	 */
	public void moveArguments(int oldIndex, int newIndex) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Create new CAFOperation.
	 */
	public ICAFOperation createCAFOperation() {
		// Throws, so no operation or type reference is created from a message. Type references are
		// attached with addToArguments, and operations with the three enclosing-operation setters.
		throw new UnsupportedOperationException();
	}

	/**
	 * Create new TypeReference.
	 */
	public ITypeReference createTypeReference() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Create new ActionOperation.
	 */
	public IActionOperation createActionOperation() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Create new QueryOperation.
	 */
	public IQueryOperation createQueryOperation() {
		throw new UnsupportedOperationException();
	}
}
