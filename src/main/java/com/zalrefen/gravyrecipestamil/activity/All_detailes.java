/*
 * Shows the recipes whose flag column, named by MessagesAdapter.all, equals "1" in a RecyclerView
 * with native ads mixed in. onCreate reads the rows through MessagesAdapter into Message objects,
 * sets an adapter over the still empty dataCombined and requests one native ad. The loaded and the
 * failed callbacks both call setAdapter, which fills dataCombined with recipes and ads and
 * installs an animated ListAdapter. Recipe rows show a name, an image and a favourite heart kept
 * in DatabaseHandler, and a tap opens Catagorymassage with the recipe id. A bottom sheet from the
 * popup button switches to the other list screens.
 */
package com.zalrefen.gravyrecipestamil.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adapter.Message;
import com.adapter.MessagesAdapter;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalrefen.gravyrecipestamil.R;
import com.zalrefen.gravyrecipestamil.RecyclerViewClickListener;
import com.zalrefen.gravyrecipestamil.database.DatabaseHandler;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class All_detailes extends AppCompatActivity {

    MessagesAdapter dbAdp;
    DatabaseHandler db;
    ImageView Back;
    RecyclerView catagory_list;
    /**
     * Recipes read in onCreate; loadNativeAds captures this list for its callbacks.
     */
    ArrayList<Message> word;
    ListAdapter adapter;
    MessagesAdapter adp;
    Message message;
    ArrayList<Message> subword;
    int position;
    String Type;
    AdView adView;
    private AdLoader adLoader;
    /**
     * Ads received so far. The load callback adds to it, setAdapter mixes it into the list and
     * onDestroy destroys each entry.
     */
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    /**
     * Mixed list of Message and UnifiedNativeAd entries. Each ListAdapter holds this same list
     * object, and setAdapter clears and refills it.
     */
    private List<Object> dataCombined ;
    // The switcher entry and label of the list on screen; the other lists set their own.
    int currentEntry = R.id.all_recipes;
    int currentLabel = R.id.textView7;


    /**
     * Requests native ads for this screen. Both the loaded and the failed callback rebuild the
     * list from word, so the recipes appear whichever way the request ends.
     */
    private void loadNativeAds(final ArrayList<Message> word) {


        // The ad unit id comes from the native_ad string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_ad));
        adLoader = builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // A native ad loaded; rebuild the list with it included.
                        mNativeAds.add(unifiedNativeAd);

                        setAdapter(word);
                    }
                }).withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // The ad failed to load; show the list with the ads loaded so far.
                        Log.e("HomeActivity", "The previous native ad failed to load. Attempting to"
                                + " load another.");

                        setAdapter(word);
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder()
                .build()).build();
        // Asks for one ad with a default request.
        adLoader.loadAds(new AdRequest.Builder().build(), 1);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lisrviewactivity_re);

        TextView title=findViewById(R.id.title);
        // The title comes from the intent extra "title", which the switcher entries set.
        title.setText(getIntent().getStringExtra("title"));
        // Must exist before an ad callback calls setAdapter, which clears and fills it.
        dataCombined= new ArrayList<>();
        message = new Message();
        findViewById(R.id.popoup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Categeroy();
            }
        });

        // Finds catagory_list before it gets its layout manager below.
        initUIControls();
        // The adapter must be created before getWord, which opens and closes it.
        adp = new MessagesAdapter(this);
        db = new DatabaseHandler(this);

        Back = findViewById(R.id.back);
        message = new Message();


        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Loads the rows whose flag column equals "1", through query.
        word = getWord("1");
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        catagory_list.setLayoutManager(mLayoutManager);
        catagory_list.setItemAnimator(new DefaultItemAnimator());

        // The recipes are shown only through the ad callbacks, which pass this list to setAdapter.
        loadNativeAds(word);

        // Until a callback runs, the RecyclerView shows this adapter over the empty dataCombined.
        adapter = new ListAdapter(this, dataCombined);

        catagory_list.setAdapter(adapter);

    }

    /**
     * Rebuilds dataCombined from the recipes, inserting every loaded ad at index i before each
     * recipe whose index i is a nonzero multiple of 6. With 8 recipes and one ad, r0 to r5 fill
     * indices 0 to 5, at i = 6 the ad goes to index 6, then r6 and r7 follow: r0..r5, ad, r6, r7.
     * The same ad object is added at each such point, and with two ads both go to index i, so the
     * second sits before the first.
     */
    private void setAdapter(ArrayList<Message> dataLists) {

           // Clearing first lets each callback rebuild the list instead of appending to it.
           dataCombined.clear();

        for (int i = 0; i < dataLists.size(); i++) {
            if (i % 6 == 0 && i != 0) {

                for (UnifiedNativeAd adItem:mNativeAds) {
                    dataCombined.add(i, adItem);
                }
            }
            dataCombined.add(dataLists.get(i));
        }
        // A fresh adapter is wrapped in a scale-in animation that runs only the first time each
        // item appears, for 500 ms with an overshoot tension of 0.4.
        adapter = new ListAdapter(this, dataCombined);
        AnimationAdapter adapterAnim = new ScaleInAnimationAdapter(adapter);
        adapterAnim.setFirstOnly(true);
        adapterAnim.setDuration(500);
        adapterAnim.setInterpolator(new OvershootInterpolator(.4f));
        catagory_list.setAdapter(adapterAnim);

    }


    public void initUIControls() {

        catagory_list = findViewById(R.id.list_item);
        // Placeholders; onCreate replaces word with the result of getWord.
        word = new ArrayList<Message>();

        subword = new ArrayList<Message>();

    }

    /**
     * Opens the database and walks every row of the cursor from query(Type), copying the row's
     * columns into a new Message. It then closes the cursor and the database and returns the list
     * in cursor order.
     */
    public ArrayList<Message> getWord(String Type) {

        ArrayList<Message> objlist_msg = new ArrayList<>();
        adp.open();
        Cursor c = query(Type);
        // On an empty result getCount is 0, so the loop is skipped and an empty list is returned.
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {

            Message obj = new Message();

            // Each column is found by name, using the constants of MessagesAdapter.
            int id = c.getInt(c.getColumnIndex(MessagesAdapter.id));
            String recipe_name = c.getString(c.getColumnIndex(MessagesAdapter.recipe_name));
            String recipe_image = c.getString(c.getColumnIndex(MessagesAdapter.recipe_image));
            String preptime = c.getString(c.getColumnIndex(MessagesAdapter.preptime));
            String category_name = c.getString(c.getColumnIndex(MessagesAdapter.category_name));
            String ingredients1 = c.getString(c.getColumnIndex(MessagesAdapter.ingredients1));
            String ingredients2 = c.getString(c.getColumnIndex(MessagesAdapter.ingredients2));
            String ingredients3 = c.getString(c.getColumnIndex(MessagesAdapter.ingredients3));
            String ingredients4 = c.getString(c.getColumnIndex(MessagesAdapter.ingredients4));
            String ingredients5 = c.getString(c.getColumnIndex(MessagesAdapter.ingredients5));
            String ingredients6 = c.getString(c.getColumnIndex(MessagesAdapter.ingredients6));
            String ingredients7 = c.getString(c.getColumnIndex(MessagesAdapter.ingredients7));
            String ingredients8 = c.getString(c.getColumnIndex(MessagesAdapter.ingredients8));
            String ingredients9 = c.getString(c.getColumnIndex(MessagesAdapter.ingredients9));
            String ingredients10 = c.getString(c.getColumnIndex(MessagesAdapter.ingredients10));
            String ingredients11 = c.getString(c.getColumnIndex(MessagesAdapter.ingredients11));
            String ingredients12 = c.getString(c.getColumnIndex(MessagesAdapter.ingredients12));
            String ingredients13 = c.getString(c.getColumnIndex(MessagesAdapter.ingredients13));
            String ingredients14 = c.getString(c.getColumnIndex(MessagesAdapter.ingredients14));
            String ingredients15 = c.getString(c.getColumnIndex(MessagesAdapter.ingredients15));

            String step1 = c.getString(c.getColumnIndex(MessagesAdapter.step1));
            String step2 = c.getString(c.getColumnIndex(MessagesAdapter.step2));
            String step3 = c.getString(c.getColumnIndex(MessagesAdapter.step3));
            String step4 = c.getString(c.getColumnIndex(MessagesAdapter.step4));
            String step5 = c.getString(c.getColumnIndex(MessagesAdapter.step5));
            String step6 = c.getString(c.getColumnIndex(MessagesAdapter.step6));
            String step7 = c.getString(c.getColumnIndex(MessagesAdapter.step7));


            obj.setId(id);
            obj.setRecipe_name(recipe_name);
            obj.setRecipe_image(recipe_image);
            obj.setPreptime(preptime);
            obj.setCategory_name(category_name);
            obj.setIngredients1(ingredients1);
            obj.setIngredients2(ingredients2);
            obj.setIngredients3(ingredients3);
            obj.setIngredients4(ingredients4);
            obj.setIngredients5(ingredients5);
            obj.setIngredients6(ingredients6);
            obj.setIngredients7(ingredients7);
            obj.setIngredients8(ingredients8);
            obj.setIngredients9(ingredients9);
            obj.setIngredients10(ingredients10);
            obj.setIngredients11(ingredients11);
            obj.setIngredients12(ingredients12);
            obj.setIngredients13(ingredients13);
            obj.setIngredients14(ingredients14);
            obj.setIngredients15(ingredients15);
            obj.setStep1(step1);
            obj.setStep2(step2);
            obj.setStep3(step3);
            obj.setStep4(step4);
            obj.setStep5(step5);
            obj.setStep6(step6);
            obj.setStep7(step7);

            objlist_msg.add(obj);
            // Advances the cursor for the next pass; the loop stops by counting to getCount, not
            // by the result of moveToNext.
            c.moveToNext();
        }
        // The cursor is closed before the database it reads from.
        c.close();
        adp.close();

        return objlist_msg;
    }

    /**
     * The recipes of this list; the other lists query their own flag column.
     */
    Cursor query(String Type) {
        // Matches Type against the column named by MessagesAdapter.all.
        return adp.all(Type);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    // The loaded native ads are released with the screen.
    @Override
    protected void onDestroy() {
        for (UnifiedNativeAd ad : mNativeAds) {
            ad.destroy();
        }
        super.onDestroy();
    }

    /**
     * Binds dataCombined to two kinds of row: native ads, and recipe rows with a favourite toggle
     * and a click that opens the recipe.
     */
    public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The same list object as dataCombined, so the changes setAdapter makes show up here.
         */
        private List<Object> objlist ;
        private Context context;

        /**
         * The view types that getItemViewType returns for an ad and for a recipe.
         */
        private final int AD_VIEW_TYPE = 2;
        private final int VIEW_ITEM = 1;

        private RecyclerViewClickListener recyclerViewClickListener;


        public ListAdapter(Context context, List<Object> arraylist) {
            this.context = context;
            this.objlist = arraylist;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // viewType comes from getItemViewType; any value other than AD_VIEW_TYPE inflates the
            // recipe row.
            switch (viewType) {
                case AD_VIEW_TYPE:
                    View unifiedNativeLayoutView = LayoutInflater.from(
                            parent.getContext()).inflate(R.layout.ad_unified,
                            parent, false);
                    return new UnifiedNativeAdViewHolder(unifiedNativeLayoutView);
                case VIEW_ITEM:
                default:
                    View itemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.catagory_list_raw, parent, false);
                    return new MyViewHolder(itemView, recyclerViewClickListener);
            }

        }


        /**
         * Fills a holder by the kind of entry at position. Recipe rows also get their heart and
         * row listeners here, and these capture position.
         */
        @SuppressLint("NewApi")
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            int viewType = getItemViewType(position);

            switch (viewType) {
                case AD_VIEW_TYPE:
                    // getItemViewType returns AD_VIEW_TYPE for each entry that is not a Message,
                    // and setAdapter adds only recipes and ads, so this entry is an ad.
                    UnifiedNativeAd nativeAd = (UnifiedNativeAd) objlist.get(position);
                    populateNativeAdView(nativeAd, ((UnifiedNativeAdViewHolder) holder)
                            .getAdView());
                    break;
                // VIEW_ITEM falls through to default, so both are bound as recipes.
                case VIEW_ITEM:

                default:
                    Message recipe = (Message) objlist.get(position);
                    ((MyViewHolder) holder)
                            .title.setText(recipe.getRecipe_name());

                    // Glide loads the recipe image into the round view and shows the launcher icon
                    // while loading and on error; any exception here is only printed.
                    try {
                        Glide.with(context)
                                .load(((Message) objlist.get(position)).getRecipe_image())
                                .error(R.mipmap.ic_launcher)
                                .placeholder(R.mipmap.ic_launcher)
                                // CircleImageView draws only the first frame of a cross-fade.
                                .dontAnimate()

                                .into(((MyViewHolder) holder).image);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }



                    // The heart is red when the recipe id, as a string, is found in
                    // table_favorites, and white otherwise; the lookup runs on every bind.
                    if (db.isExist("table_favorites", "" + ((Message) objlist.get(position)).getId())) {
                        ((MyViewHolder) holder).fav.setImageResource(R.drawable.round_favorite_red_24px);
                    } else {

                        ((MyViewHolder) holder).fav.setImageResource(R.drawable.round_favorite_white_24px);
                    }


                    ((MyViewHolder) holder).fav.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The database is checked again at click time, so the toggle follows
                            // the stored state. A stored recipe is removed and its heart turns
                            // white; any other is added and turns red, each with a toast.
                            if (db.isExist("table_favorites", "" + ((Message) objlist.get(position)).getId())) {
                                db.deleteFavorites((Message) objlist.get(position));
                                ((MyViewHolder) holder).fav.setImageResource(R.drawable.round_favorite_white_24px);
                                Toast.makeText(All_detailes.this, ((Message) objlist.get(position)).getRecipe_name() + " " + getString(R.string.remove), Toast.LENGTH_SHORT).show();
                            } else {
                                db.addOneFavorite((Message) objlist.get(position));
                                ((MyViewHolder) holder).fav.setImageResource(R.drawable.round_favorite_red_24px);

                                Toast.makeText(All_detailes.this, ((Message) objlist.get(position)).getRecipe_name() + " " + getString(R.string.added), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    ((MyViewHolder) holder).row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The extra "position" carries the recipe id, not the list position,
                            // and FromActivity is 0.
                            Intent i = new Intent(All_detailes.this, Catagorymassage.class);
                            i.putExtra("FromActivity",0);
                            i.putExtra("position", ((Message) objlist.get(position)).getId());
                            startActivity(i);
                        }
                    });
                    break;

            }


        }


        @Override
        public int getItemViewType(int position) {
            // Recipes use the item layout; anything else in the list is a native ad.
            Object recyclerViewItem = objlist.get(position);
            if (recyclerViewItem instanceof Message) {
                return VIEW_ITEM;
            }
            else
                return AD_VIEW_TYPE;

        }

        /**
         * Populates a {@link UnifiedNativeAdView} object with data from a given
         * {@link UnifiedNativeAd}.
         *
         * @param nativeAd the object containing the ad's assets
         * @param adView   the view to be populated
         */
        private void populateNativeAdView(UnifiedNativeAd nativeAd,
                                          UnifiedNativeAdView adView) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

            // Icon, rating and advertiser may be missing, so hide their views when absent.
            if (nativeAd.getIcon() == null) {
                // INVISIBLE rather than GONE keeps the space the view takes in the layout.
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // The ad is set on its view after all the asset views are filled.
            adView.setNativeAd(nativeAd);

        }


        @Override
        public long getItemId(int position) {
            // Ids are positions, so an item's id changes when an ad shifts it.
            return position;
        }

        @Override
        public int getItemCount() {
            // The count includes the ad entries.
            return objlist.size();
        }


        /**
         * Holds the views of one recipe row; the row and heart listeners are set in
         * onBindViewHolder.
         */
        private class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView title;
            CircleImageView image;
            RelativeLayout row;
            ImageView fav;


            private MyViewHolder(View itemView, RecyclerViewClickListener recyclerViewClickListener) {
                super(itemView);
                // Stores the passed listener on the enclosing adapter.
                ListAdapter.this.recyclerViewClickListener=recyclerViewClickListener;
                itemView.setOnClickListener(this);

                title = itemView.findViewById(R.id.text);
                fav = itemView.findViewById(R.id.favorite_icon);
                image = itemView.findViewById(R.id.imageView2);
                // row is the view whose click opens the recipe.
                row = itemView.findViewById(R.id.quotes);
            }

            @Override
            public void onClick(View v) {
            }
        }

    }

    /**
     * Shows the list switcher. The entry of the list on screen is highlighted, here the "all recipes"
     * list. Each option starts its screen and finishes this one, so the back stack does not grow.
     */
    public void Categeroy() {
        // A new dialog is built on each call.
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(All_detailes.this);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.setContentView(R.layout.sleep_timer_dialog);
        RelativeLayout allEntry = mBottomSheetDialog.findViewById(R.id.all_recipes);
        RelativeLayout vegEntry = mBottomSheetDialog.findViewById(R.id.veg);
        RelativeLayout nonVegEntry = mBottomSheetDialog.findViewById(R.id.non_veg);
        RelativeLayout favEntry = mBottomSheetDialog.findViewById(R.id.fav);
        TextView label = mBottomSheetDialog.findViewById(currentLabel);

        // The entry of this list gets the search_border background, and its label gets the primary
        // colour.
        mBottomSheetDialog.findViewById(currentEntry).setBackground(getResources().getDrawable(R.drawable.search_border));
        label.setTextColor(getResources().getColor(R.color.colorPrimary));

        allEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fresh copy of this screen, so the list is read again from the database.
                Intent i = new Intent(getApplicationContext(), All_detailes.class);
                i.putExtra("title", getResources().getString(R.string.all_recipe_hint));
                startActivity(i);
                finish();
            }
        });


        vegEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), veg.class);
                i.putExtra("title", getResources().getString(R.string.veg));
                startActivity(i);
                finish();

            }
        });
        nonVegEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(), non_veg.class);
                i.putExtra("title", getResources().getString(R.string.non_veg));
                startActivity(i);
                finish();
            }
        });
        favEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The favourites entry passes the favourites title, as the other entries pass
                // theirs.
                Intent i = new Intent(getApplicationContext(), Favorite.class);
                i.putExtra("title", getResources().getString(R.string.title_nav_favorites));
                startActivity(i);
                finish();
            }
        });





        // The dialog is shown only after every entry has its listener.
        mBottomSheetDialog.show();

    }

}
