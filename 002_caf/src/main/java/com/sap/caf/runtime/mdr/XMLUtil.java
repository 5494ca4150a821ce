/*
 * Writes a model's application and every element of its subtree to an XML document, and rebuilds
 * such a model from that XML. Serialization emits a Model root carrying the application GUID, one
 * ReferencedApplication per used application, then one DAO element per element backed by a
 * DataAccessObject, and only after all of those the Reference elements for single and multiple
 * links. Deserialization streams the document through the SAX Handler, which creates DAOs by
 * reflection, registers each element by GUID string and resolves every Reference against that
 * registry as soon as it is read. So DAO and ReferencedApplication elements must come before any
 * Reference that names them.
 */
package com.sap.caf.runtime.mdr;

import com.sap.caf.foundation.common.utils.NullProgressMonitor;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IApplication;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class XMLUtil {

	// XML ElementNames
	private static final String ElementName_Model = "Model";
	private static final String ElementName_ReferencedApplication = "ReferencedApplication";
	private static final String ElementName_DAO = "DAO";
	private static final String ElementName_Reference = "Reference";

	// XML AttributeNames
	private static final String AttributeName_applicationGUID = "applicationGUID";
	private static final String AttributeName_class = "class";
	private static final String AttributeName_GUID = "GUID";
	private static final String AttributeName_type = "type";
	private static final String AttributeName_referencedApplicationGUID = "referencedApplicationGUID";
	private static final String AttributeName_sourceGUID = "sourceGUID";
	private static final String AttributeName_targetRole = "targetRole";
	private static final String AttributeName_targetGUID = "targetGUID";

	// Attribute Values
	private static final String AttributeValue_single = "single";
	private static final String AttributeValue_multiple = "multpile";

	/**
	 * The document is built fully in memory and written in one transform call at the end; any
	 * failure from the DOM, the DAOs or the transformer propagates as Exception.
	 */
	public static void xmlSerializeModel(Model model, OutputStream output)
			throws Exception {

		IApplication application = model.getApplication();
		String applicationGUID = application.getGUID().toString();

		DocumentBuilderFactory builderFactory = DocumentBuilderFactory
				.newInstance();
		DocumentBuilder builder = builderFactory.newDocumentBuilder();
		Document document = builder.newDocument();

		Element elModel = document.createElement(ElementName_Model);
		document.appendChild(elModel);
		elModel.setAttribute(AttributeName_applicationGUID, applicationGUID);

		// Only the GUIDs of used applications are written, not their elements; reading expects a
		// project definition for each GUID so those elements can be loaded from that project.
		Collection<IApplication> referencedApplications = application
				.getUsedApplications();
		for (IApplication referencedApplication : referencedApplications) {
			Element elReferencedApplication = document
					.createElement(ElementName_ReferencedApplication);
			elModel.appendChild(elReferencedApplication);
			elReferencedApplication.setAttribute(
					AttributeName_referencedApplicationGUID,
					referencedApplication.getGUID().toString());
		}

		// Get all elements of that model
		Set<IMFWElement> elements = new HashSet<IMFWElement>(model
				.getApplication().getSubTreeElements());
		// The application is added explicitly so it gets its own DAO element; the set drops it if
		// the subtree already contained it. The order of DAO elements follows HashSet iteration
		// and is not stable between runs.
		elements.add(model.getApplication());

		// Iterate model set and create DOM Elements first
		for (IMFWElement element : elements) {
			// Elements that are not AbstractElement, or whose DAO is not a DataAccessObject, get
			// no DAO element here and no outgoing Reference in the second pass.
			if (element instanceof AbstractElement) {
				AbstractElement aElement = (AbstractElement) element;
				if (aElement.getDAO() instanceof DataAccessObject) {
					DataAccessObject dao = (DataAccessObject) aElement
							.getDAO();

					Element elDAO = document.createElement(ElementName_DAO);
					elModel.appendChild(elDAO);

					elDAO.setAttribute(AttributeName_GUID, dao.getGUID()
							.toString());
					elDAO.setAttribute(AttributeName_class, dao.getClass()
							.getName());

					// Each raw DAO attribute becomes an XML attribute of the same name, so keys
					// must be legal XML names; a key "class" or "GUID" would replace the values
					// set just above, and the reader skips those two names when restoring
					// attributes.
					Map<String, String> attributes = dao._getAttributes();
					Iterator<String> attrNames = attributes.keySet()
							.iterator();
					while (attrNames.hasNext()) {
						String attrName = attrNames.next();
						String attrValue = attributes.get(attrName);
						elDAO.setAttribute(attrName, attrValue);
					}
				}
			}
		}

		// Second pass: references are written only after all DAO elements, so the reader has
		// created every source and target before it meets a Reference.
		for (IMFWElement element : elements) {
			if (element instanceof AbstractElement) {
				AbstractElement aElement = (AbstractElement) element;
				if (aElement.getDAO() instanceof DataAccessObject) {
					DataAccessObject dao = (DataAccessObject) aElement
							.getDAO();
					Map<String, IMFWElement> singleReferences = dao
							._getSingleReferences();

					Iterator<String> refNames = singleReferences.keySet()
							.iterator();
					while (refNames.hasNext()) {
						String refName = refNames.next();
						IMFWElement referencedElement = singleReferences
								.get(refName);

						// A target that is not an AbstractElement is skipped, since its GUID is
						// taken from its DAO. Example: DAO "A" whose single role "owner" points at
						// an element with DAO GUID "B" yields a Reference with type single,
						// sourceGUID A, targetRole owner, targetGUID B.
						if (referencedElement instanceof AbstractElement) {
							Element elReference = document
									.createElement(ElementName_Reference);
							elModel.appendChild(elReference);

							elReference.setAttribute(AttributeName_type,
									AttributeValue_single);

							IDataAccessObject referencedDAO = ((AbstractElement) referencedElement)
									.getDAO();
							elReference.setAttribute(
									AttributeName_sourceGUID, dao.getGUID()
											.toString());
							elReference.setAttribute(
									AttributeName_targetRole, refName);
							elReference.setAttribute(
									AttributeName_targetGUID, referencedDAO
											.getGUID().toString());
						}
					}

					// Each list entry becomes its own Reference with the same role, written in
					// index order; the reader adds them back in document order, so a list [B, C]
					// under role "items" gives two Reference elements, B first.
					Map<String, List<IMFWElement>> multipleReferences = dao
							._getMultipleReferences();

					Iterator<String> multipleRefNames = multipleReferences
							.keySet().iterator();
					while (multipleRefNames.hasNext()) {
						String refName = multipleRefNames.next();
						List<IMFWElement> referencedElements = multipleReferences
								.get(refName);
						for (int refIndex = 0; refIndex < referencedElements
								.size(); refIndex++) {
							IMFWElement referencedElement = referencedElements
									.get(refIndex);
							if (referencedElement instanceof AbstractElement) {
								Element elReference = document
										.createElement(ElementName_Reference);
								elModel.appendChild(elReference);

								elReference.setAttribute(
										AttributeName_type,
										AttributeValue_multiple);

								IDataAccessObject referencedDAO = ((AbstractElement) referencedElement)
										.getDAO();
								elReference.setAttribute(
										AttributeName_sourceGUID, dao
												.getGUID().toString());
								elReference.setAttribute(
										AttributeName_targetRole, refName);
								elReference.setAttribute(
										AttributeName_targetGUID,
										referencedDAO.getGUID().toString());
							}
						}
					}
				}
			}
		}

		// Serialize the DOM to xml
		Transformer transformer = TransformerFactory.newInstance()
				.newTransformer();
		// Indentation adds whitespace between elements, which the Handler ignores because it only
		// reacts to element start and end events.
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");

		DOMSource source = new DOMSource(document);
		StreamResult target = new StreamResult(output);

		// The output stream is not closed here; closing it stays with the caller.
		transformer.transform(source, target);
	}

	/**
	 * Returns the model built by the Handler, or null if the document has no Model element; parse
	 * errors and the RuntimeExceptions thrown by the Handler abort the read.
	 */
	static Model xmlDeserializeModel(PersistencyProvider persistencyProvider,
			ProjectDefinition projectDefinition, InputStream input)
			throws Exception {

		Handler handler = new Handler(persistencyProvider, projectDefinition);
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser saxParser = factory.newSAXParser();

		saxParser.parse(input, handler);
		return handler.getModel();
	}

	/**
	 * SAX callback handler that rebuilds the model while parsing; it keeps state across callbacks,
	 * so one instance serves one parse at a time.
	 */
	private static class Handler extends DefaultHandler {

		private PersistencyProvider persistencyProvider;
		/**
		 * Project definitions of the provider keyed by CAF application GUID, built once in the
		 * constructor and used to resolve ReferencedApplication entries.
		 */
		private Map<String, ProjectDefinition> projectDefinitions;

		private ProjectDefinition currentProjectDefinition;
		private Model currentModel;
		private String currentApplicationGUID;
		/**
		 * GUID string to element registry for the current document, including elements of
		 * referenced applications; null until startDocument creates it.
		 */
		private Map<String, IMFWElement> elements;

		public Handler(PersistencyProvider persistencyProvider,
				ProjectDefinition projectDefinition) {
			this.persistencyProvider = persistencyProvider;
			projectDefinitions = new HashMap<String, ProjectDefinition>();
			for (IProjectDefinition iPrjDef : persistencyProvider
					.getProjectDefinitions().values()) {
				// Assumes every project definition of the provider is a ProjectDefinition; any
				// other implementation fails here with ClassCastException.
				ProjectDefinition prjDef = (ProjectDefinition) iPrjDef;
				projectDefinitions.put(prjDef.getCafAppGUID(), prjDef);
			}

			currentProjectDefinition = projectDefinition;
			currentModel = null;
			currentApplicationGUID = null;
			elements = null;
		}

		public Model getModel() {
			return currentModel;
		}

		/**
		 * Resets per-document state, so the registry starts empty for each parse.
		 */
		public void startDocument() {
			currentModel = null;
			currentApplicationGUID = null;
			elements = new HashMap<String, IMFWElement>();
		}

		public void endDocument() {
			// nothing to do
		}

		public void startElement(String uri, String localName, String qName,
				Attributes attributes) {

			if (ElementName_Model.equals(qName)) {
				// The new model is bound to the project definition given to the constructor; the
				// application GUID is kept until the Model element closes.
				currentModel = new Model(persistencyProvider,
						currentProjectDefinition);
				currentApplicationGUID = attributes
						.getValue(AttributeName_applicationGUID);
			} else if (ElementName_ReferencedApplication.equals(qName)) {

				String referencedApplicationGUID = attributes
						.getValue(AttributeName_referencedApplicationGUID);
				// An unknown referenced application GUID throws, which stops the parse.
				ProjectDefinition referencedProjectDefinition = projectDefinitions
						.get(referencedApplicationGUID);
				if (referencedProjectDefinition == null) {
					throw new RuntimeException(
							"Missing ProjectDefinition for referenced Application, referencedApplicationGUID="
									+ referencedApplicationGUID);
				} else {
					// Loads the referenced project's model on first use; later documents reuse the
					// loaded model.
					if (referencedProjectDefinition.getModel() == null) {
						referencedProjectDefinition
								.loadModel(new NullProgressMonitor());
					}
					Model referencedModel = (Model) referencedProjectDefinition
							.getModel();
					// Registers the referenced model's application and all its subtree elements,
					// so Reference targets in this document may point into that model.
					Set<IMFWElement> referencedElements = new HashSet<IMFWElement>(
							referencedModel.getApplication()
									.getSubTreeElements());
					referencedElements.add(referencedModel.getApplication());
					for (IMFWElement referencedElement : referencedElements) {
						elements.put(referencedElement.getGUID().toString(),
								referencedElement);
					}
				}

			} else if (ElementName_DAO.equals(qName)) {

				String daoClassName = attributes.getValue(AttributeName_class);
				String GUID = attributes.getValue(AttributeName_GUID);

				DataAccessObject dao;
				try {
					// The named DAO class must be loadable and have a public constructor taking
					// IModel, which receives the model opened by the Model element; any failure is
					// rethrown as RuntimeException.
					Class daoClass = Class.forName(daoClassName);
					Constructor daoConstructor = daoClass
							.getConstructor(new Class[] { IModel.class });
					dao = (DataAccessObject) daoConstructor
							.newInstance(new Object[] { currentModel });
					dao.setGUID(GUID);

					// GUID and class were consumed above; every other attribute is restored
					// unchanged as a raw DAO attribute.
					int attrCount = attributes.getLength();
					for (int attrIndex = 0; attrIndex < attrCount; attrIndex++) {
						String attrName = attributes.getQName(attrIndex);
						String attrValue = attributes.getValue(attrIndex);
						if (AttributeName_class.equals(attrName)
								|| AttributeName_GUID.equals(attrName)) {
						} else {
							dao._setAttribute(attrName, attrValue);
						}
					}

				} catch (Exception e) {
					throw new RuntimeException(e);
				}

				// The DAO is wrapped into a model element and registered under that element's GUID
				// string, the key that Reference attributes are looked up by.
				IMFWElement cmfElement = currentModel.wrapDAOInstance(dao);

				elements.put(cmfElement.getGUID().toString(), cmfElement);

			} else if (ElementName_Reference.equals(qName)) {

				String refType = attributes.getValue(AttributeName_type);
				String sourceGUID = attributes
						.getValue(AttributeName_sourceGUID);
				String targetRole = attributes
						.getValue(AttributeName_targetRole);
				String targetGUID = attributes
						.getValue(AttributeName_targetGUID);

				// Both ends must already be registered, either as DAOs earlier in this document or
				// as elements of a referenced application; otherwise the parse fails naming the
				// missing GUID.
				IMFWElement sourceCMFInstance = elements.get(sourceGUID);
				IMFWElement targetCMFInstance = elements.get(targetGUID);

				if (sourceCMFInstance == null) {
					throw new RuntimeException("Missing CMF Instance, GUID = "
							+ sourceGUID);
				}

				if (targetCMFInstance == null) {
					throw new RuntimeException("Missing CMF Instance, GUID = "
							+ targetGUID);
				}

				// The source must be an AbstractElement with a DataAccessObject DAO; a
				// referenced-application element with another DAO type fails here with
				// ClassCastException.
				DataAccessObject sourceDAO = (DataAccessObject) ((AbstractElement) sourceCMFInstance)
						.getDAO();
				// Single references set the role's value, multiple ones append to the role's list;
				// any other type string throws.
				if (AttributeValue_single.equals(refType)) {
					sourceDAO._setReferencedElement(targetRole,
							targetCMFInstance);
				} else if (AttributeValue_multiple.equals(refType)) {
					sourceDAO._addReferencedElement(targetRole,
							targetCMFInstance);
				} else {
					throw new RuntimeException("Unsupported reference type: "
							+ refType);
				}
			}
		}

		public void endElement(String uri, String localName, String qName) {

			// When Model closes, the application is looked up by the GUID from the start tag; if
			// that GUID was never registered, the model's application is set to null.
			if (ElementName_Model.equals(qName)) {

				IApplication application = (IApplication) elements
						.get(currentApplicationGUID);
				currentModel.setApplication(application);
			}
		}
	}
}
