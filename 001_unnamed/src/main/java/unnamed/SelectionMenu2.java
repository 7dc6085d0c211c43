/*
 * Builds context-menu entries for a selection of compounds: delete actions, plus submenus that
 * either move the selection into an amount or insert it into one. createMenuItems gates each group
 * on lock state, recycle-bin kind, editability and the current amount's state and permissions,
 * then calls createOperationItems to fill the submenus. Those actions end in applyToSelection,
 * which moves amounts and attaches settings, or in applyToContainer, which inserts through the
 * container's content model. The selection, selectedAmounts and selectedSettings fields come from
 * the superclass and are read by each action when it runs, not when the menu is built.
 */
package unnamed;

import Support.Internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.SwingUtilities;

class SelectionMenu2 extends ReadOnlySubject implements ChangeListener3
{
	private static final String[] strings;

	// Decodes the string table at class load
	static
	{
		final String[] decoded = new String[10];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		int chunkLength = 20;
		int offset = -1;
		int seed = 100;
		boolean secondPart = false;
		// Each pass XORs every char of the current chunk with the seed combined with a mask that
		// cycles every seven positions, then stores the interned result. The char after a chunk
		// gives the next chunk's length, and once the first packed string is used up a second one
		// is read with its own seed and starting length.
		while (true)
		{
			offset++;
			final char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			int index = 0;
			do
			{
				final int mask;
				switch (index % 7)
				{
					case 0:
						mask = 43;
						break;
					case 1:
						mask = 73;
						break;
					case 2:
						mask = 127;
						break;
					case 3:
						mask = 56;
						break;
					case 4:
						mask = 2;
						break;
					case 5:
						mask = 67;
						break;
					default:
						mask = 15;
						break;
				}
				chars[index] = (char) (chars[index] ^ (seed ^ mask));
				index++;
			}
			while (index < chars.length);
			decoded[count++] = new String(chars).intern();

			offset += chunkLength;
			if (offset < packedLength)
			{
				chunkLength = packed.charAt(offset);
			}
			else if (!secondPart)
			{
				packed = "";
				packedLength = packed.length();
				chunkLength = 40;
				offset = -1;
				seed = 12;
				secondPart = true;
			}
			else
			{
				break;
			}
		}
		strings = decoded;
	}

	public SelectionMenu2(final List<Compound> items)
	{
		super(items);
	}

	@Override
	public Collection<Hit> createMenuItems(final ContextMenu menu)
	{
		final List<Hit> item = new ArrayList<>();
		// The shared entries from SelectionMenu are added only when no selected amount is a
		// recycle bin and no selected entry is locked.
		if (selectedAmounts.stream().allMatch((amount) -> amount.kindId() != ElementKind.RecycleBin.id()) &&
				selection.stream().allMatch(entry -> !entry.isLocked()))
		{
			SelectionMenu.buildEntries(item, selection, menu, null);
		}

		if (isEditable())
		{
			final Messages actionLabel = new Messages(strings[8]);
			item.add(
					new ActionMenuItem(actionLabel, false, strings[3],
							(() -> ItemUtils.confirmDelete(selectedAmounts, selectedSettings))));

			// This second delete variant is offered only when every selected entry is an Amount,
			// since its action casts each selected amount to Amount.
			if (selection.stream().allMatch(Amount.class::isInstance))
			{
				final Messages nestedActionLabel = new Messages(strings[2]);
				item.add(new ActionMenuItem(nestedActionLabel, false, strings[6], (() -> {

					// Collects the nested children of each selected amount, plus that amount's
					// settings, and asks to delete those rather than the amounts themselves.
					final List<DebugSettings> settings = new ArrayList<>();
					final List<Compound> nested = new ArrayList<>();
					for (Compound entry : selectedAmounts)

					{
						final Amount amount = (Amount) entry;
						amount.forEachNested(child -> {

							nested.add(child);
						});

						settings.addAll(amount.getSettings());
					}

					ItemUtils.confirmDelete(nested, settings);
				})));
			}

			item.add(new MenuSeparator());
		}

		final Amount container = AppContext4.currentAmount();

		// Both submenus are left out when any selected amount has no parent or is a recycle bin,
		// or when any entry is locked. They are also left out when the current amount is
		// read-only, hidden, restricted or lacks permission 4.
		if (selectedAmounts.stream()
				.anyMatch(amount -> amount.getParent() == null || amount.kindId() == ElementKind.RecycleBin.id()) ||
				container.isReadOnly() ||
				container.isHidden() ||
				Context.isRestricted(container) ||
				!container.hasPermission(4) ||
				selection.stream().anyMatch(entry -> entry.isLocked()))
		{
			return item;
		}

		final SubMenuItem targetMenu =
				MenuItems.subMenu(new Messages(strings[5]), strings[1]);
		// Passing true makes both actions move entries through applyToSelection. The false
		// variant, added only when canBeCombined and isEditable both hold, inserts them through
		// applyToContainer instead.
		targetMenu.setChildren(createOperationItems(true));
		item.add(targetMenu);

		if (!canBeCombined() || !isEditable())
		{
			return item;
		}

		final SubMenuItem containerMenu =
				MenuItems.subMenu(new Messages(strings[0]), strings[1]);
		containerMenu.setChildren(createOperationItems(false));
		item.add(containerMenu);

		return item;
	}

	/**
	 * Returns false as soon as any selected setting's owner has a non-null reference. The ancestor
	 * check below walks from the current amount through getParent until null, so with current C
	 * under P under R, selecting P returns false.
	 */
	private boolean canBeCombined()
	{
		for (final DebugSettings setting : selectedSettings)
		{
			final Amount owner = (Amount) setting.getOwner();

			if (owner.getReference() != null)
			{
				return false;
			}
		}

		// A selected amount must not be the current amount or one of its ancestors
		for (final Compound entry : selectedAmounts)
		{
			final Amount amount = (Amount) entry;

			for (Amount ancestor = AppContext4.currentAmount(); ancestor != null; ancestor = ancestor.getParent())
			{
				if (ancestor == amount)
				{
					return false;
				}
			}
		}

		return true;
	}

	private List<Hit> createOperationItems(final boolean container)
	{
		final List<Hit> item = new ArrayList<>();

		// With container true the chooser runs at once. Otherwise it is queued with
		// SwingUtilities.invokeLater, so it runs on the event thread after the current event.
		final Runnable action = container ? (this::refreshSelection) : (() -> SwingUtilities
				.invokeLater(this::applyScene));
		item.add(new ActionMenuItem(new Messages(strings[4]), true, strings[9], action));

		final Amount current = AppContext4.currentAmount();

		// If the current amount is itself among the selected entries, only the chooser entry is
		// returned, so no action targets a selected amount.
		for (final Compound entry : selection)
		{
			if (entry instanceof Amount)
			{
				final Amount amount = (Amount) entry;

				if (amount == current)
				{
					return item;
				}
			}
		}

		final Runnable currentAction =
				(container) ? (() -> applyToSelection(current)) : (() -> applyToContainer(current));
		item.add(new ActionMenuItem(new Messages(strings[7], current.getName()), false, strings[1],
				currentAction));

		return item;
	}

	private void refreshSelection()
	{
		applyToSelection(AmountChooser.choose(MenuHost2.chooserParent,
				MenuHost2.chooserFilter));
	}

	private void applyToSelection(final Amount target)
	{
		// Nothing changes for a null or empty selection, or when no target was chosen and target
		// is null.
		if (selection == null || selection.size() == 0 || target == null)
		{
			return;
		}

		// Amounts are moved before settings are attached, and both go to the same target.
		selectedAmounts.forEach(amount -> amount.moveInto(target));

		selectedSettings.forEach(setting -> setting.attachTo(target));
	}

	private void applyScene()
	{
		final Amount target = AmountChooser.choose(MenuHost2.chooserParent,
				MenuHost2.chooserFilter);
		if (target == null)
			return;

		applyToContainer(target);
	}

	/**
	 * Returns false for a null container. Otherwise returns the content model's insert result,
	 * which places the selected settings and amounts at the container's position.
	 */
	private boolean applyToContainer(final @Internal Amount container)
	{
		if (container == null)
		{
			return false;
		}

		return container.getContentModel().insert(selectedSettings, selectedAmounts, container.getPosition(), true);
	}

	private boolean isEditable()
	{
		// An empty selection is never editable. Otherwise any setting without access level 4, or
		// any amount that is not modifiable, makes the result false, and entries of other types
		// are ignored.
		if (CollectionUtil.isEmpty(selection))
		{
			return false;
		}

		for (final Compound entry : selection)
		{

			if (entry instanceof DebugSettings)
			{
				final DebugSettings setting = (DebugSettings) entry;

				if (!setting.hasAccess((byte) 4))
				{
					return false;
				}
			}
			if (entry instanceof Amount)
			{
				final Amount amount = (Amount) entry;

				if (!amount.isModifiable())
				{
					return false;
				}
			}
		}

		return true;
	}
}
