/*
 * RoboBinding view binding for pull-to-refresh views. mapBindingAttributes registers an
 * onItemClick event and a grouped source/itemLayout/itemMapping attribute, then lets the custom
 * binding add its own mappings. Both attribute classes unwrap the view with getRefreshableView, so
 * listeners and adapters end up on the inner AdapterView and not on the wrapper.
 */
package com.tencent.cxpk.social.core.robobinding.pulltorefreshadapterview;

import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

import org.robobinding.BindingContext;
import org.robobinding.attribute.ChildAttributeResolverMappings;
import org.robobinding.attribute.Command;
import org.robobinding.attribute.ResolvedGroupAttributes;
import org.robobinding.viewattribute.event.EventViewAttribute;
import org.robobinding.viewattribute.grouped.ChildViewAttributesBuilder;
import org.robobinding.viewattribute.grouped.GroupedViewAttribute;
import org.robobinding.viewbinding.BindingAttributeMappings;
import org.robobinding.viewbinding.ViewBinding;
import org.robobinding.widget.adapterview.AdaptedDataSetAttributes;
import org.robobinding.widgetaddon.ViewAddOn;

/**
 * The view binding that RoboBinding loads for PullToRefreshAdapterViewBinding: each attribute acts
 * on the list inside the pull-to-refresh view.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class PullToRefreshAdapterViewBinding$$VB implements ViewBinding<PullToRefreshAdapterViewBase<?>> {
    // The user-declared binding. Its mappings are applied after the two built-in ones.
    final PullToRefreshAdapterViewBinding customViewBinding;

    public PullToRefreshAdapterViewBinding$$VB(PullToRefreshAdapterViewBinding customViewBinding) {
        this.customViewBinding = customViewBinding;
    }

    @Override
    public void mapBindingAttributes(BindingAttributeMappings<PullToRefreshAdapterViewBase<?>> mappings) {
        // The raw Class cast is needed because the generic attribute class does not match the
        // typed parameter of mapEvent.
        mappings.mapEvent((Class) OnItemClickAttribute.class, "onItemClick");
        // The three names are resolved together and handled as one group by DataSetAttributes.
        // getCompulsoryAttributes decides which of them must be present.
        mappings.mapGroupedAttribute((Class) DataSetAttributes.class, "source", "itemLayout", "itemMapping");
        customViewBinding.mapBindingAttributes(mappings);
    }

    public static class OnItemClickAttribute implements EventViewAttribute<PullToRefreshAdapterViewBase<?>, ViewAddOn> {
        @Override
        public void bind(ViewAddOn viewAddOn, final Command command, PullToRefreshAdapterViewBase<?> view) {
            // setOnItemClickListener replaces any item click listener already on the inner list,
            // so only the last bound command receives clicks.
            view.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    // parent is the inner AdapterView, and position is as that list reports it.
                    // For a ListView with header views, the headers are counted in it.
                    command.invoke(new ItemClickEvent(parent, itemView, position, id));
                }
            });
        }

        @Override
        public Class<?> getEventType() {
            // Tells RoboBinding what argument the bound command receives, so the presentation
            // model method can take an ItemClickEvent.
            return ItemClickEvent.class;
        }
    }

    /** RoboBinding's own data set attributes, applied to the inner list. */
    public static class DataSetAttributes implements GroupedViewAttribute<PullToRefreshAdapterViewBase<?>> {
        /**
         * Each step of the group attribute contract is passed straight to RoboBinding's own data
         * set handling, so the same rules and validation apply.
         */
        private final AdaptedDataSetAttributes delegate = new AdaptedDataSetAttributes();

        @Override
        public String[] getCompulsoryAttributes() {
            return delegate.getCompulsoryAttributes();
        }

        @Override
        public void mapChildAttributeResolvers(ChildAttributeResolverMappings resolverMappings) {
            delegate.mapChildAttributeResolvers(resolverMappings);
        }

        @Override
        public void validateResolvedChildAttributes(ResolvedGroupAttributes groupAttributes) {
            delegate.validateResolvedChildAttributes(groupAttributes);
        }

        @Override
        public void setupChildViewAttributes(PullToRefreshAdapterViewBase<?> view,
                                             ChildViewAttributesBuilder<PullToRefreshAdapterViewBase<?>> childViewAttributesBuilder) {
            // The builder is cast to raw because the delegate expects one typed for AdapterView.
            // Child attributes are then set up on the inner list.
            delegate.setupChildViewAttributes(view.getRefreshableView(), (ChildViewAttributesBuilder) childViewAttributesBuilder);
        }

        @Override
        public void postBind(PullToRefreshAdapterViewBase<?> view, BindingContext bindingContext) {
            // The delegate gets the same inner list here that its child attributes were set up for
            // in setupChildViewAttributes.
            delegate.postBind(view.getRefreshableView(), bindingContext);
        }
    }
}
