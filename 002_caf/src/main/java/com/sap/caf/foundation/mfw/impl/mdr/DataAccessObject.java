package com.sap.caf.foundation.mfw.impl.mdr;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mls.eventing.IEventChain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represent a generic abstract implementation of a data access object
 * (<code>IDataAccessObject</code>) That implementation supports both attribute persistency and
 * persistency of references to MFW model elements and 'foreign keys'.
 */
public abstract class DataAccessObject implements IDataAccessObject,Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The {@link IModel} that contains that element.
     */
    protected IModel model;

    /**
     * The global unqiue reference guid that specifies that persistent element across versions and
     * repositories
     */
    private String GUID; // $JL-SER$

    /**
     * The table of attributes of that element. Attributes are strings that are identifed by its
     * names.
     */
    private Map<String,String> attributes; // $JL-SER$

    /**
     * This is a mapping of object roles and the references model element. All those are <b>not</b>
     * of list type and contain <i>single</i> references.
     */
    private Map<String,IMFWElement> referencedElement; // $JL-SER$

    /**
     * This is a mapping of object roles and the references model elements. All those are of list
     * type and contain <i>multiple</i> references.
     */
    private Map<String,List<com.sap.caf.foundation.mfw.IMFWElement>> referencedElements; // $JL-SER$

    /**
     * Create a new instance of that DAO.
     * 
     * @param model The {@link IModel} that contains that DAO.
     */
    public DataAccessObject(IModel model) {
        this.model = model;
        // The GUID stays null until setGUID is called, so getGUID may return null on a fresh
        // instance.
        this.GUID = null;
        // All three maps start empty rather than null, so the accessors below never need a null
        // check on the maps themselves.
        attributes = new HashMap<String,String>();
        referencedElement = new HashMap<String,IMFWElement>();
        referencedElements = new HashMap<String,List<com.sap.caf.foundation.mfw.IMFWElement>>();
    }

    /**
     * Return the {@link IModel} that contains that DAO.
     * 
     * @return the {@link IModel} that contains that DAO.
     */
    public IModel getEnclosingModel() {
        return this.model;
    }

    /**
     * Set the {@link IModel} that contains that DAO.
     * 
     * @param model The {@link IModel} that contains that DAO.
     */
    public void setEnclosingModel(IModel model) {
        this.model = model;
    }

    /**
     * The global reference GUID that is globally unique and identifies that element over version
     * and repository boundaries.
     * 
     * @return Return its global unique reference GUID.
     */
    public Object getGUID() {
        return this.GUID;
    }

    /**
     * Set the global reference GUID that is globally unique and identifies that element over
     * version and repository boundaries.
     * 
     * @param guid The GUID to use.
     */
    public void setGUID(Object guid) {
        // The GUID is kept as its string form whatever object is passed in, so getGUID returns a
        // String, not the original object. A null argument throws NullPointerException.
        this.GUID = guid.toString();
    }

    /**
     * Returns the value string of an attribute specified by name.
     * 
     * @param name The attribute name.
     * @return Its value string.
     */
    public String _getAttribute(String name) {
        return this.attributes.get(name);
    }

    /**
     * Sets the value string of an attribute specified by name.
     * 
     * @param name The attribute name.
     * @param value The attribute string value.
     */
    public void _setAttribute(String name, String value) {
        // A null value removes the attribute instead of storing null, so the map never holds null
        // values and _getAttribute returns null only for absent names.
        if (value != null) {
            this.attributes.put(name, value);
        } else {
            this.attributes.remove(name);
        }
    }

    /**
     * Return all attributes and values representing this object.
     * 
     * @return A table of attributes and values.
     */
    public Map<String, String> _getAttributes() {
        // Returns the live internal map, so changes made by the caller change this object's
        // attributes directly.
        return this.attributes;
    }

    /**
     * Return a reference of <code>role</code>.
     * 
     * @param role The role name.
     * @return The reference object referencing the role.
     */
    public IMFWElement _getReferencedElement(String role) {
        return this.referencedElement.get(role);
    }

    /**
     * Set a reference of <code>role</code>.
     * 
     * @param role The role name.
     * @param referencedInstance The elemnent to add to the reference.
     */
    public void _setReferencedElement(String role, IMFWElement referencedInstance) {
        // Passing null clears the role, so a role is either mapped to an element or absent, never
        // mapped to null.
        if (referencedInstance != null) {
            this.referencedElement.put(role, referencedInstance);
        } else {
            this.referencedElement.remove(role);
        }
    }

    /**
     * Return a map that has all the roles stored under the LHS of the map and the single
     * referenced object for that role under the RHS of the map.
     * 
     * @return A map containing all single references by role.
     */
    public Map<String, IMFWElement> _getSingleReferences() {
        // Returns the live internal map; callers can alter the single references through it.
        return this.referencedElement;
    }

    /**
     * Get a list of all referenced elements for a role.
     * 
     * @param role The role to query for.
     * @return A list of referenced elements that play that role.
     */
    public List<IMFWElement> _getReferencedElements(String role) {
        List<IMFWElement> list = this.referencedElements.get(role);
        // An unknown role yields the shared immutable empty list, which throws on add. Callers
        // must use _addReferencedElement to create a role's list, not modify the returned one.
        return list != null ? list : Collections.EMPTY_LIST;
    }

    /**
     * Add an element reference to an element under a given role.
     * 
     * @param role The role to use.
     * @param referencedInstance The element to add to a reference.
     */
    public void _addReferencedElement(String role, IMFWElement referencedInstance) {
        // Null elements are silently ignored, so lists never contain null.
        if (referencedInstance != null) {
            List<IMFWElement> list = this.referencedElements.get(role);
            // The list for a role is created lazily on the first add and then kept, even after it
            // empties again.
            if (list == null) {
                list = new ArrayList<IMFWElement>();
                this.referencedElements.put(role, list);
            }
            // Duplicates are not checked; adding the same element twice stores it twice.
            list.add(referencedInstance);
        }
    }

    /**
     * Remove an element under a role.
     * 
     * @param role The role to use.
     * @param referencedInstance The element to remove.
     */
    public void _removeReferencedElement(String role, IMFWElement referencedInstance) {
        if (referencedInstance != null) {
            List<IMFWElement> list = this.referencedElements.get(role);
            if (list != null) {
                // List.remove drops only the first matching entry by equals, so one duplicate
                // remains after a single removal. The emptied list stays in the map.
                list.remove(referencedInstance);
            }
        }
    }

    /**
     * Return all roles referencing multiple elements with the corresponding list of elements.
     * 
     * @return All roles referencing multiple elements with the corresponding list of elements.
     */
    public Map<String, List<IMFWElement>> _getMultipleReferences() {
        // Returns the live internal map of lists.
        return this.referencedElements;
    }

    // ---- default implementations ---------------------------------------------------------------

    public Object getDataInstance() {
        // These operations are not supported at this level and always throw; subclasses must
        // override them to give them meaning.
        throw new UnsupportedOperationException();
    }

    public void setDataInstance(Object dataInstance) {
        throw new UnsupportedOperationException();
    }

    public void delete() {
        throw new UnsupportedOperationException();
    }

    public void delete(IEventChain eventChain) {
        throw new UnsupportedOperationException();
    }
}
