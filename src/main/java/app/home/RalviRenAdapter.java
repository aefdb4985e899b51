/*
 * Adapter for a list of online sticker packs mixed with a single native ad. submitList keeps only
 * WhatsappRalviRen entries and inserts the ad item at index 2, or at the end of a shorter list. It
 * then passes the result to BaseAdItemAdapter, which was built with RalviRenDiffCallback.
 * inflateBinding builds a pack card for view type 0 and a native ad row otherwise; bindContentItem
 * fills a card's name, count and five previews through Glide with shared options, and bindItem
 * attaches click actions. onViewRecycled clears each preview's load through the request manager of
 * the owning fragment or activity, falling back to the application.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.gsadmob.natives.view.NativeGsAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappRalviRen;

import ads.NativeAdItem;
import app.list.BaseAdItemAdapter;
import app.list.StickerViewHolder;
import utils.BitmapUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.NativeAdItemBinding;
import ui.binding.ShapeableGridBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import kotlin.collections.CollectionsKt;

public final class RalviRenAdapter extends BaseAdItemAdapter {

    public final Function1 onAddClick;
    /**
     * Built once and reused for every preview load, so all five slots of every card share the same
     * options.
     */
    public final RequestOptions requestOptions;
    /**
     * Set from the constructor's onItemClicked argument; onAddClick holds the second callback.
     */
    public final Function1 onPackClick;

    static {
        new RalviRenAdapterCompanion(0);
    }

    public RalviRenAdapter(OnlineCategoryCallback onItemClicked, OnlineCategoryCallback onAddClick) {
        super(new RalviRenDiffCallback());
        this.onPackClick = onItemClicked;
        this.onAddClick = onAddClick;
        // Center-crop, no animation, disk caching of both the source data and the transformed
        // image, and a decode size of 100 by 100 pixels.
        BaseRequestOptions requestOptions = ((RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions().centerCrop()).dontAnimate()).diskCacheStrategy(DiskCacheStrategy.ALL)).override(100, 100);
        Intrinsics.checkNotNullExpressionValue(requestOptions, "override(...)");
        this.requestOptions = (RequestOptions) requestOptions;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Holders must be StickerViewHolder instances, or this cast throws.
        StickerViewHolder viewHolder = (StickerViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ViewBinding viewBinding = viewHolder.binding;
        // Ad rows hold no preview images, so only pack cards are cleared.
        if (!(viewBinding instanceof ShapeableGridBinding)) {
            return;
        }
        ShapeableGridBinding binding = (ShapeableGridBinding) viewBinding;
        Context context = binding.root.getContext();
        // True only when the view's context is itself a live FragmentActivity.
        boolean shouldLoad = false;
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            Intrinsics.checkNotNullParameter(activity, "<this>");
            shouldLoad = !activity.isDestroyed() && !activity.isFinishing();
        }
        // Otherwise the immediate base context gets the same test. A theme wrapper around a live
        // activity still passes. A destroyed or finishing activity, or no FragmentActivity within
        // one unwrap, returns early with the loads untouched, so Glide is not asked for a manager
        // of a dead activity.
        if (!shouldLoad) {
            if (!(context instanceof ContextWrapper)) {
                return;
            }
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (!(baseContext instanceof FragmentActivity)) {
                return;
            }
            Activity activity2 = (Activity) baseContext;
            Intrinsics.checkNotNullParameter(activity2, "<this>");
            if (activity2.isDestroyed() || activity2.isFinishing()) {
                return;
            }
        }
        // The previews are cleared in the same first-to-fifth order that bindContentItem loads
        // them: imageB, imageD, imageE, imageC, imageA.
        List imagesList = CollectionsKt.listOf(new ShapeableImageView[]{binding.imageB, binding.imageD, binding.imageE, binding.imageC, binding.imageA});
        for (Object obj : imagesList) {
            ShapeableImageView view = (ShapeableImageView) obj;
            // Resolve the request manager that owns this view, then clear its pending load.
            com.bumptech.glide.manager.RequestManagerRetriever manager = Glide.get(view.getContext()).getRequestManagerRetriever();
            manager.getClass();
            boolean onMainThread = Util.isOnMainThread();
            RequestManager glide;
            // Off the main thread the application-scoped manager is used.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (view.getContext() == null) {
                    throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
                }
                // findActivity unwraps ContextWrappers; with no activity, the application-scoped
                // manager is used.
                Activity activity = findActivity(view.getContext());
                if (activity != null) {
                    if (activity instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        ArrayMap viewToFragment = new ArrayMap();
                        viewToFragment.clear();
                        // Maps every fragment view in the activity, nested ones included, so the
                        // walk below can tell which fragment owns the image.
                        findAllFragmentsWithViews(fragmentActivity.getSupportFragmentManager().getFragments(), viewToFragment);
                        View contentView = fragmentActivity.findViewById(android.R.id.content);
                        Fragment fragment = null;
                        // Walks up from the image through its parents until it reaches the content
                        // view, a view registered to a fragment, or a parent that is not a View.
                        // For example, the walk goes from the image to the card to the
                        // RecyclerView, then finds the fragment's root view in the map and ends
                        // with that fragment.
                        for (View current = view; !current.equals(contentView); current = (View) current.getParent()) {
                            fragment = (Fragment) viewToFragment.get(current);
                            if (fragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        // Clearing drops the references to fragments and views collected for this
                        // single lookup.
                        viewToFragment.clear();
                        if (fragment != null) {
                            // An owning fragment that is detached throws rather than falling back
                            // to the activity.
                            if (fragment.getContext() == null) {
                                throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
                            }
                            if (Looper.myLooper() != Looper.getMainLooper()) {
                                glide = manager.get(fragment.getContext().getApplicationContext());
                            } else {
                                if (fragment.getActivity() != null) {
                                    manager.get(fragment.getActivity());
                                }
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                Context fragmentContext = fragment.getContext();
                                Glide glideInstance = Glide.get(fragmentContext.getApplicationContext());
                                // The fragment-scoped manager, so the clear goes through the
                                // manager tied to the fragment that shows the card.
                                glide = manager.get(fragment);
                                // the fragment's manager follows its lifecycle and child fragment manager
                            }
                        } else {
                            // No owning fragment, so the activity-scoped manager is used.
                            glide = manager.get(fragmentActivity);
                        }
                    } else {
                        // A plain Activity that is not a FragmentActivity gets the
                        // application-scoped manager.
                        glide = manager.get(view.getContext().getApplicationContext());
                    }
                } else {
                    glide = manager.get(view.getContext().getApplicationContext());
                }
            } else {
                glide = manager.get(view.getContext().getApplicationContext());
            }
            glide.getClass();
            // Cancels any pending or running load into this preview and releases its resources, so
            // a reused holder does not receive the previous pack's image.
            glide.clear(view);
        }
    }

    @Override
    public ViewBinding inflateBinding(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 0 is the pack card and every other type is the native ad row; the ad row's
        // inflate receives the parent cast to RecyclerView, so the parent must be one.
        if (viewType != 0) {
            return NativeAdItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated unattached, because the RecyclerView attaches item views itself.
        View view = layoutInflater.inflate(R.layout.item_online_pack, parent, false);
        // As in the fragment inflaters, id tracks the lookup in progress so the exception names
        // the first missing child, for example R.id.imageThird.
        int id = R.id.buttonAddToWhatsapp;
        AppCompatTextView buttonAddToWhatsapp = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.buttonAddToWhatsapp);
        if (buttonAddToWhatsapp != null) {
            id = R.id.imageFifth;
            ShapeableImageView imageFifth = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageFifth);
            if (imageFifth != null) {
                id = R.id.imageFirst;
                ShapeableImageView imageFirst = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageFirst);
                if (imageFirst != null) {
                    id = R.id.imageFourth;
                    ShapeableImageView imageFourth = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageFourth);
                    if (imageFourth != null) {
                        id = R.id.imageSecond;
                        ShapeableImageView imageSecond = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageSecond);
                        if (imageSecond != null) {
                            id = R.id.imageThird;
                            ShapeableImageView imageThird = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageThird);
                            if (imageThird != null) {
                                // The card root must be a ConstraintLayout; it is cast only after
                                // the six lookups before it succeed.
                                ConstraintLayout layoutRoot = (ConstraintLayout) view;
                                id = R.id.textPackCount;
                                AppCompatTextView textCountSticker = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textPackCount);
                                if (textCountSticker != null) {
                                    id = R.id.textPackName;
                                    AppCompatTextView textPackName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textPackName);
                                    if (textPackName != null) {
                                        return new ShapeableGridBinding(layoutRoot, buttonAddToWhatsapp, imageFifth, imageFirst, imageFourth, imageSecond, imageThird, layoutRoot, textCountSticker, textPackName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout lacking textPackName ends here with a message naming
        // id/textPackName.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void bindItem(ViewBinding binding, Object dataItem, int position) {
        // Only a pack card bound to a pack gets listeners; ad rows and mismatched pairs are left
        // as they are.
        if ((binding instanceof ShapeableGridBinding) && (dataItem instanceof WhatsappRalviRen)) {
            WhatsappRalviRen it = (WhatsappRalviRen) dataItem;
            ShapeableGridBinding shapeableGridBinding = (ShapeableGridBinding) binding;
            ConstraintLayout layoutRoot = shapeableGridBinding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(layoutRoot, "layoutRoot");
            // Tapping anywhere on the card runs PackItemAction with kind 0 for this pack.
            BitmapUtils.setSafeClickListener(layoutRoot, new PackItemAction(this, it, 0));
            AppCompatTextView buttonAddToWhatsapp = shapeableGridBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(buttonAddToWhatsapp, "buttonAddToWhatsapp");
            // The add button gets its own PackItemAction with kind 1.
            BitmapUtils.setSafeClickListener(buttonAddToWhatsapp, new PackItemAction(this, it, 1));
        }
    }

    @Override
    public void submitList(List items) {
        // For example, packs [a, b, c, d] become [a, b, ad, c, d], [a] becomes [a, ad], and an
        // empty input stays empty.
        ArrayList newItems = new ArrayList();
        List packs = new ArrayList();
        // items must be non-null or this loop throws; entries that are not WhatsappRalviRen are
        // dropped, so the only non-pack entry sent on is the ad item added below.
        for (Object obj : items) {
            if (obj instanceof WhatsappRalviRen) {
                packs.add(obj);
            }
        }
        newItems.addAll(packs);
        // The ad goes after the first two packs, or at the end of a shorter list.
        int position = newItems.size();
        if (2 <= position) {
            position = 2;
        }
        // An empty list gets no ad, so a category with no packs shows no rows rather than a lone
        // ad.
        if (!newItems.isEmpty()) {
            newItems.add(position, getAdItem());
        }
        super.submitList(newItems);
    }

    @Override
    public void bindAdItem(ViewBinding binding, NativeAdItem adItem) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(adItem, "adItem");
        // Other binding types are ignored, so only ad rows bind a native ad.
        if (binding instanceof NativeAdItemBinding) {
            NativeGsAdView it = ((NativeAdItemBinding) binding).adView;
            Intrinsics.checkNotNullExpressionValue(it, "nativeGsAdView");
            // Native ad rendering is left to the shared bindNativeAd of BaseAdItemAdapter.
            BaseAdItemAdapter.Companion.bindNativeAd(it, adItem);
        }
    }

    @Override
    public void bindContentItem(ViewBinding binding, Object dataItem) {
        WhatsappRalviRen pack = (WhatsappRalviRen) dataItem;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(pack, "dataItem");
        // Fallback URL for the fifth preview, used when the pack has fewer than five.
        String itemUrl = "";
        // Non-card bindings get nothing; the dataItem cast above already requires a
        // WhatsappRalviRen.
        if (!(binding instanceof ShapeableGridBinding)) {
            return;
        }
        ShapeableGridBinding shapeableGridBinding = (ShapeableGridBinding) binding;
        shapeableGridBinding.textB.setText(pack.getName());
        // The count text joins the number and a localized label: for 12, it is 12 followed by a
        // space and text_count_stickers_label.
        String text = pack.getListUrlCount() + " " + shapeableGridBinding.root.getContext().getString(R.string.text_count_stickers_label);
        shapeableGridBinding.textA.setText(text);
        ShapeableImageView imageFirst = shapeableGridBinding.imageB;
        Intrinsics.checkNotNullExpressionValue(imageFirst, "imageFirst");
        // getOrNull returns null past the end of the URL list, and null becomes an empty string; a
        // pack with three URLs, for example, loads "" into the fourth and fifth previews.
        String str = (String) CollectionsKt.getOrNull(pack.getListUrls(), 0);
        if (str == null) {
            str = "";
        }
        // Each slot uses the shared requestOptions, so all previews decode at 100 by 100.
        BitmapUtils.loadImage(imageFirst, str, this.requestOptions);
        ShapeableImageView imageSecond = shapeableGridBinding.imageD;
        Intrinsics.checkNotNullExpressionValue(imageSecond, "imageSecond");
        String str2 = (String) CollectionsKt.getOrNull(pack.getListUrls(), 1);
        if (str2 == null) {
            str2 = "";
        }
        BitmapUtils.loadImage(imageSecond, str2, this.requestOptions);
        ShapeableImageView imageThird = shapeableGridBinding.imageE;
        Intrinsics.checkNotNullExpressionValue(imageThird, "imageThird");
        String str3 = (String) CollectionsKt.getOrNull(pack.getListUrls(), 2);
        if (str3 == null) {
            str3 = "";
        }
        BitmapUtils.loadImage(imageThird, str3, this.requestOptions);
        ShapeableImageView imageFourth = shapeableGridBinding.imageC;
        Intrinsics.checkNotNullExpressionValue(imageFourth, "imageFourth");
        String str4 = (String) CollectionsKt.getOrNull(pack.getListUrls(), 3);
        if (str4 == null) {
            str4 = "";
        }
        BitmapUtils.loadImage(imageFourth, str4, this.requestOptions);
        ShapeableImageView imageFifth = shapeableGridBinding.imageA;
        Intrinsics.checkNotNullExpressionValue(imageFifth, "imageFifth");
        String str5 = (String) CollectionsKt.getOrNull(pack.getListUrls(), 4);
        if (str5 != null) {
            itemUrl = str5;
        }
        BitmapUtils.loadImage(imageFifth, itemUrl, this.requestOptions);
    }

    /**
     * The activity behind the context, unwrapping ContextWrappers; null when there is none.
     */
    private static Activity findActivity(Context context) {
        // Recursion stops at the first Activity or at a context that is not a ContextWrapper; a
        // theme wrapper around an activity, for example, returns that activity after one unwrap.
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Maps the view of every fragment that has one, and of their child fragments, to its fragment.
     */
    private static void findAllFragmentsWithViews(List fragments, ArrayMap viewToFragment) {
        // A null list maps nothing.
        if (fragments == null) {
            return;
        }
        for (Object item : fragments) {
            Fragment fragment = (Fragment) item;
            // Null fragments and those without a view are skipped, along with their children.
            if (fragment == null || fragment.getView() == null) {
                continue;
            }
            viewToFragment.put(fragment.getView(), fragment);
            findAllFragmentsWithViews(fragment.getChildFragmentManager().getFragments(), viewToFragment);
        }
    }
}
