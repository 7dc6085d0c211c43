/*
 * Builds the context-menu entries for one shape item and keeps that item selected in its owning
 * controller when task events refer to it. Menu building first asks a command registry for a
 * builder tied to the controller's active object and returns that builder's result if one is
 * found; otherwise it assembles open, open-with, partner, expand and either debug or info entries.
 * Labels and event keys come from STRINGS, filled once by the static initializer. The property,
 * metadata and method-call helpers all forward to the item and return null or EMPTY when it is
 * absent.
 */
package unnamed;

import annotations.Exposed;

import java.util.ArrayList;
import java.util.List;

@Exposed
public class ItemMenuBuilder implements JobEventListener, ChangeListener3, Evaluator, Evaluable, Container2 {

	/**
	 * Fallback returned by the text getters and callItemMethod when there is no item, and the tag
	 * value that tag entries are compared against.
	 */
	private static final String EMPTY = "";

	private Group2 controller;
	/**
	 * Set only by the constructor; may be null, so most methods check it before use.
	 */
	private BaseShape item;
	/**
	 * Holds labels, detail texts and property keys, looked up by fixed index throughout the class.
	 */
	private static final String[] STRINGS;

	// Decodes the string table
	static {
		// Room for 32 entries; count is the next free slot and grows by one per chunk.
		String[] decoded = new String[32];
		int count = 0;
		String encoded = "";
		int encodedLength = "".length();
		// Length of the first chunk; later lengths are read from the character that follows each
		// chunk.
		char chunkLength = '\u001f';
		int position = -1;
		int key = 44;
		boolean lastBlock = false;
		while (true) {
			position++;
			// The pre-increment at the top of the loop skips the length character, so chars covers
			// exactly the chunk body.
			char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				// Mask cycles with period seven, so index 8 uses 8 % 7 = 1, mask 1, and with key
				// 44 the character is XORed with 44 ^ 1 = 45.
				switch (index % 7) {
				case 0:
					mask = 85;
					break;
				case 1:
					mask = 1;
					break;
				case 2:
					mask = 17;
					break;
				case 3:
					mask = 6;
					break;
				case 4:
					mask = 47;
					break;
				case 5:
					mask = 46;
					break;
				default:
					mask = 16;
					break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			// Interned so equal decoded texts share one instance.
			decoded[count++] = new String(chars).intern();
			position += chunkLength;
			// position now sits on the length character of the next chunk, if any is left.
			if (position < encodedLength) {
				chunkLength = encoded.charAt(position);
				continue;
			}
			// Exactly two blocks are read: the first ends by loading the second with key 9 and
			// first length '%', and the second ends the loop.
			if (lastBlock)
				break;
			encoded = "";
			encodedLength = "".length();
			chunkLength = '%';
			position = -1;
			key = 9;
			lastBlock = true;
		}
		STRINGS = decoded;
	}

	public Group2 getController() {
		return controller;
	}

	public BaseShape getItem() {
		return item;
	}

	public boolean isAvailable() {
		return true;
	}

	@Exposed
	public Object getProperty(String key) {
		// A null item gives null without consulting the registry.
		if (item == null) return null;
		Object o = CommandRegistry.lookup(key, item);
		return o;
	}

	public Object getPropertyText(String key) {
		Object o = getProperty(key);
		// A missing property becomes an empty string, so callers get text rather than null.
		if (o == null) return new String(EMPTY);
		return o.toString();
	}

	public Object getMetadata(String key) {
		// Null when either the item or its metadata is absent.
		if (item == null) return null;
		if (item.metadata() == null) return null;
		return item.metadata().get(key);
	}

	public String getMetadataText(String key) {
		// Same null checks as getMetadata, but answers EMPTY; the getText result is passed through
		// as it is.
		if (item == null) return EMPTY;
		if (item.metadata() == null) return EMPTY;
		String s = item.metadata().getText(key);
		return s;
	}

	public ItemMenuBuilder(Group2 owner, BaseShape item) {
		this.controller = owner;
		this.item = item;
	}

	@Override
	public List<Hit> buildMenuItems(ContextMenu menu) {
		int[] sharedArray = ToolBarPanel.getSharedArray();
		CommandRegistry registry = new CommandRegistry(STRINGS[10], controller.getActive());
		if (registry.find(controller.getActive()) != null) {
			Object value = registry.value();
			if (value != null) {
				CommandRegistry builder = new CommandRegistry(STRINGS[29], value);
				if (builder.find(value, menu) != null)
					return (List<Hit>) builder.invoke(menu.build(this));
			}
		}
		// Default path; with no item the list is returned empty.
		List<Hit> menuItems = new ArrayList<Hit>();
		if (item == null)
			return menuItems;
		BaseShape partner = ItemUtils.findPartner(item);
		AppContext3 context = item.getContext();
		Preferences preferences = context.getPreferences();
		String openLabel = STRINGS[15];
		String openDetail = STRINGS[2];
		new PropertyMap2().put(STRINGS[31], item);
		// Actions are lambdas run later when the entry is chosen, capturing context and item as
		// they are now.
		Runnable openAction = () -> context.open(item, null, false, GameSettings.V);
		Messages openMessage = new Messages(openLabel);
		menuItems.add(new ActionMenuItem(openMessage, openDetail, openAction));
		DistanceFieldRenderer.addActionItem(item, false, menuItems);
		// Open-with appears only for an editable context with preferences, followed by a
		// separator.
		if (context.isEditable() && preferences != null) {
			String openWithLabel = STRINGS[8];
			String openWithDetail = STRINGS[0];
			Runnable openWithAction = () -> context.openWith(item, preferences, null);
			Messages openWithMessage = new Messages(openWithLabel);
			menuItems.add(new ActionMenuItem(openWithMessage, openWithDetail, openWithAction));
			menuItems.add(new MenuSeparator());
		}
		// Partner entries mirror the item's own, with the partner's name passed into each message.
		if (partner != null) {
			String showPartnerLabel = STRINGS[9];
			String showPartnerDetail = EMPTY;
			Runnable showPartnerAction = () -> AppContext4.get().show(partner);
			Messages showPartnerMessage = new Messages(showPartnerLabel, partner.getName());
			menuItems.add(new ActionMenuItem(showPartnerMessage, showPartnerDetail, showPartnerAction));
			String openPartnerLabel = STRINGS[3];
			String openPartnerDetail = STRINGS[16];
			new PropertyMap2().put(STRINGS[22], partner);
			Runnable openPartnerAction = () -> context.open(partner, null, false, GameSettings.V);
			Messages openPartnerMessage = new Messages(openPartnerLabel, partner.getName());
			menuItems.add(new ActionMenuItem(openPartnerMessage, openPartnerDetail, openPartnerAction));
			DistanceFieldRenderer.addActionItem(partner, false, menuItems);
			if (context.isEditable() && preferences != null) {
				String openPartnerWithLabel = STRINGS[19];
				String openPartnerWithDetail = STRINGS[17];
				Runnable openPartnerWithAction = () -> context.openWith(partner, preferences, null);
				Messages openPartnerWithMessage = new Messages(openPartnerWithLabel, partner.getName());
				menuItems.add(new ActionMenuItem(openPartnerWithMessage, openPartnerWithDetail, openPartnerWithAction));
			}
			menuItems.add(new MenuSeparator());
		}
		if (item.isExpandable()) {
			menuItems.add(new ActionMenuItem(new Messages(STRINGS[7]), STRINGS[23], () -> item.expand()));
			menuItems.add(new MenuSeparator());
		}
		// With the debug mode on, share, selection, tag and highlight entries are added; without
		// it only the label info entry.
		if (DebugMode.PLATINE_DETECTION.isEnabled()) {
			Messages shareMessage = new Messages(STRINGS[18]);
			Runnable shareAction = () -> {
				ShareRequest request = new ShareRequest(item);
				request.prepare();
				AppContext4.get().share(request, null);
			};
			menuItems.add(new ActionMenuItem(shareMessage, null, shareAction));

			List<BaseShape> selection = new ArrayList<BaseShape>();
			selection.add(item);
			ActionMenuItem selectionItem = new ActionMenuItem(new Messages(STRINGS[30]), STRINGS[28],
					() -> controller.getRegistry().setItems(selection));
			// Selection entries are enabled only when the item has flag 2 set.
			selectionItem.setEnabled(item.isFlag((byte) 2));
			menuItems.add(selectionItem);
			if (item.isExpandable()) {
				ActionMenuItem selectItem = new ActionMenuItem(new Messages(STRINGS[20]), STRINGS[12],
						() -> controller.getRegistry().select(item));
				selectItem.setEnabled(item.isFlag((byte) 2));
				menuItems.add(selectItem);
			}
			menuItems.add(new MenuSeparator());
			addTagItems(menuItems);
			menuItems.add(new MenuSeparator());
			// STRINGS[24] survives only when the item is highlighted and sharedArray is null; the
			// action inverts the captured state, so true leads to setState(false, true).
			boolean highlighted = item.isHighlighted();
			Messages stateMessage = null;
			if (highlighted)
				stateMessage = new Messages(STRINGS[24]);
			if (!highlighted || sharedArray != null)
				stateMessage = new Messages(STRINGS[21]);
			Runnable stateAction = () -> item.setState(!highlighted, true);
			menuItems.add(new ActionMenuItem(stateMessage, null, stateAction));
		} else {
			addInfoItem(menuItems);
		}
		return menuItems;
	}

	/**
	 * Adds one entry combining STRINGS[1] with the trimmed label, and only when the label is
	 * non-empty.
	 */
	private void addInfoItem(List<Hit> menuItems) {
		if (item != null) {
			if (!CollectionUtil.isNullOrEmpty(item.getLabel())) {
				String info = item.getLabel().trim();
				Messages label = new Messages(STRINGS[1] + info);
				String unit = STRINGS[4];
				menuItems.add(new ActionMenuItem(label, true, unit, null));
			}
		}
	}

	/**
	 * Adds one entry per tag in BaseShape.tags; with sharedArray null the bounds are checked from
	 * the start and empty tags are skipped.
	 */
	private void addTagItems(List<Hit> menuItems) {
		int[] sharedArray = ToolBarPanel.getSharedArray();
		String[] tagVariants = BaseShape.tags;
		if (tagVariants != null) {
			int index = 0;
			boolean checkBounds = sharedArray == null;
			// checkBounds is true after the first pass, so later passes stop at the end of
			// tagVariants.
			while (!checkBounds || index < tagVariants.length) {
				String tag = tagVariants[index];
				if (!tag.equals(EMPTY) || sharedArray != null) {
					tag = tag.trim();
					String info = STRINGS[5] + tag;
					Messages label = new Messages(info);
					String unit = STRINGS[25];
					boolean selectedTag = false;
					// An entry is marked selected, with unit STRINGS[26], when its built label
					// equals the item's current label and its tag is non-empty.
					if (label.toString().equals(item.getLabel())) {
						Log.logger.debug(STRINGS[13], item.getLabel());
						if (!tag.equals(EMPTY)) {
							selectedTag = true;
							unit = STRINGS[26];
						}
					}
					// Choosing the entry sets the item's label to the entry's own text.
					ActionMenuItem menuItem = new ActionMenuItem(label, selectedTag, unit, () -> item.setLabel(label.toString()));
					menuItem.setEnabled(item.isFlag((byte) 2));
					menuItems.add(menuItem);
				}
				index++;
				checkBounds = true;
			}
		}
	}

	@Override
	public void onItemRemoved(TaskEvent event) {
		// Task comes from the event properties and the shape from the task properties; either
		// being absent ends the handler.
		BaseTask task = (BaseTask) event.getProperties().get((Object) STRINGS[6]);
		if (task == null)
			return;
		PropertyMap2 propertyMap = task.getProperties();
		if (propertyMap == null)
			return;
		BaseShape value = (BaseShape) propertyMap.get((Object) STRINGS[14]);
		// Reference comparison, so only this very item triggers reselection.
		if (value != item)
			return;
		controller.select(item);
	}

	@Override
	public void onItemChanged(TaskEvent event) {
		BaseTask task = (BaseTask) event.getProperties().get((Object) STRINGS[6]);
		if (task == null)
			return;
		PropertyMap2 propertyMap = task.getProperties();
		if (propertyMap == null)
			return;
		BaseShape value = (BaseShape) propertyMap.get((Object) STRINGS[14]);
		if (value != item)
			return;
		controller.select(item);
	}

	@Override
	public void onItemUpdated(TaskEvent event) {
		// Same flow as the other two handlers, but looked up under STRINGS[11] and STRINGS[27].
		BaseTask task = (BaseTask) event.getProperties().get((Object) STRINGS[11]);
		if (task == null)
			return;
		PropertyMap2 propertyMap = task.getProperties();
		if (propertyMap == null)
			return;
		BaseShape value = (BaseShape) propertyMap.get((Object) STRINGS[27]);
		if (value != item)
			return;
		controller.select(item);
	}

	/**
	 * Lifecycle callbacks are required by the listener interface and do nothing here.
	 */
	@Override
	public void onStart(TaskEvent event) {
	}

	@Override
	public void onStop(TaskEvent event) {
	}

	@Override
	public void onPause(TaskEvent event) {
	}

	@Override
	public void onResume(TaskEvent event) {
	}

	@Override
	public Object callItemMethod(String key, String... args) {
		// Answers EMPTY rather than null when there is no item.
		if (item == null)
			return EMPTY;
		Object invoke = item.invoke(key, args);
		return invoke;
	}

	@Override
	public boolean equals(Object obj) {
		// Against a BaseShape, equality means that shape is this builder's item by identity; any
		// other argument falls back to Object equality.
		if (obj instanceof BaseShape) {
			BaseShape other = (BaseShape) obj;
			if (item == other)
				return true;
			return false;
		}
		return super.equals(obj);
	}

}
