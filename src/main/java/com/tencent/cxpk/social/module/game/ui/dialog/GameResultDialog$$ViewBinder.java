/*
 * Wires GameResultDialog's layout to its fields and its click handler. bind looks up each id in
 * the inflated view through the Finder, casts the view to the field's declared type and stores it
 * on the target. unbind clears those same fields. Three ids, shadow_bg, confirm_btn and share_btn,
 * also get a listener that forwards taps to the dialog's single onClick(View), which tells them
 * apart by id. bind must run after the layout exists and before any field is read; unbind is its
 * counterpart once the views go away.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tencent.cxpk.R;

/**
 * Typed on T extends GameResultDialog, so one binder serves the dialog and any subclass while
 * writing its package-visible fields directly; this is why it sits in the dialog's own package.
 */
public class GameResultDialog$$ViewBinder<T extends GameResultDialog>
    implements ButterKnife.ViewBinder<T>
{

    /**
     * Every lookup here is required. A layout missing any of these ids makes findRequiredView
     * throw, and a view of the wrong class makes castView throw; the quoted description names the
     * field or method in that error.
     */
    @Override
    public void bind( ButterKnife.Finder finder, final T target, Object source )
    {
        // One local is reused for every lookup, so each listener must be attached to the view it
        // holds before the next lookup overwrites it.
        View view;

        view = (View) finder.findRequiredView( source, R.id.shadow_bg, "field 'shadowBg' and method 'onClick'" );
        // shadowBg is declared as a plain View, so it is stored without a cast.
        target.shadowBg = view;
        // DebouncingOnClickListener collapses rapid repeated taps into one call before forwarding
        // to target.onClick.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View view )
            {
                target.onClick( view );
            }
        });

        view = (View) finder.findRequiredView( source, R.id.gameresult_flag, "field 'gameresultFlag'" );
        target.gameresultFlag = (ImageView) finder.castView( view, R.id.gameresult_flag, "field 'gameresultFlag'" );

        view = (View) finder.findRequiredView( source, R.id.gameresult_img, "field 'gameresultImg'" );
        target.gameresultImg = (ImageView) finder.castView( view, R.id.gameresult_img, "field 'gameresultImg'" );

        view = (View) finder.findRequiredView( source, R.id.gameresult_winner_title, "field 'gameresultWinnerTitle'" );
        target.gameresultWinnerTitle = (TextView) finder.castView( view, R.id.gameresult_winner_title, "field 'gameresultWinnerTitle'" );

        view = (View) finder.findRequiredView( source, R.id.gameresult_winner_container, "field 'gameresultWinnerContainer'" );
        target.gameresultWinnerContainer = (GridView) finder.castView( view, R.id.gameresult_winner_container, "field 'gameresultWinnerContainer'" );

        view = (View) finder.findRequiredView( source, R.id.gameresult_loser_title, "field 'gameresultLoserTitle'" );
        target.gameresultLoserTitle = (TextView) finder.castView( view, R.id.gameresult_loser_title, "field 'gameresultLoserTitle'" );

        view = (View) finder.findRequiredView( source, R.id.gameresult_loser_container, "field 'gameresultLoserContainer'" );
        target.gameresultLoserContainer = (GridView) finder.castView( view, R.id.gameresult_loser_container, "field 'gameresultLoserContainer'" );

        view = (View) finder.findRequiredView( source, R.id.confirm_btn_timeout, "field 'confirmBtnTimeout'" );
        target.confirmBtnTimeout = (TextView) finder.castView( view, R.id.confirm_btn_timeout, "field 'confirmBtnTimeout'" );

        view = (View) finder.findRequiredView( source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'" );
        // This id has both a field and a listener: the field gets the cast RelativeLayout, and the
        // listener is attached to the uncast reference, which is the same object.
        target.confirmBtn = (RelativeLayout) finder.castView( view, R.id.confirm_btn, "field 'confirmBtn'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View view )
            {
                target.onClick( view );
            }
        });

        view = (View) finder.findRequiredView( source, R.id.content_container, "field 'contentContainer'" );
        target.contentContainer = (RelativeLayout) finder.castView( view, R.id.content_container, "field 'contentContainer'" );

        view = (View) finder.findRequiredView( source, R.id.level_first_num, "field 'levelFirstNum'" );
        target.levelFirstNum = (ImageView) finder.castView( view, R.id.level_first_num, "field 'levelFirstNum'" );

        view = (View) finder.findRequiredView( source, R.id.level_second_num, "field 'levelSecondNum'" );
        target.levelSecondNum = (ImageView) finder.castView( view, R.id.level_second_num, "field 'levelSecondNum'" );

        view = (View) finder.findRequiredView( source, R.id.level_desc, "field 'levelDesc'" );
        target.levelDesc = (TextView) finder.castView( view, R.id.level_desc, "field 'levelDesc'" );

        view = (View) finder.findRequiredView( source, R.id.level_now, "field 'levelNowText'" );
        target.levelNowText = (TextView) finder.castView( view, R.id.level_now, "field 'levelNowText'" );

        view = (View) finder.findRequiredView( source, R.id.level_increase, "field 'levelIncreaseText'" );
        target.levelIncreaseText = (TextView) finder.castView( view, R.id.level_increase, "field 'levelIncreaseText'" );

        view = (View) finder.findRequiredView( source, R.id.level_progress, "field 'levelProgressBar'" );
        target.levelProgressBar = (ProgressBar) finder.castView( view, R.id.level_progress, "field 'levelProgressBar'" );

        view = (View) finder.findRequiredView( source, R.id.gameresult_level_container, "field 'levelContainer'" );
        target.levelContainer = (RelativeLayout) finder.castView( view, R.id.gameresult_level_container, "field 'levelContainer'" );

        view = (View) finder.findRequiredView( source, R.id.double_exp_image, "field 'doubleExpImageView'" );
        target.doubleExpImageView = (ImageView) finder.castView( view, R.id.double_exp_image, "field 'doubleExpImageView'" );

        view = (View) finder.findRequiredView( source, R.id.gameresult_winner_title_container, "field 'winnerTitleContainer'" );
        // Stored as a plain View because the dialog only changes its layout params' top margin,
        // which needs no narrower type.
        target.winnerTitleContainer = view;

        // share_btn has no field on the dialog, only the click handler, so it is neither stored
        // here nor cleared in unbind.
        view = (View) finder.findRequiredView( source, R.id.share_btn, "method 'onClick'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View view )
            {
                target.onClick( view );
            }
        });

    }

    /**
     * Nulls each field that bind wrote, so the dialog no longer holds the views; the click
     * listeners stay on the views themselves.
     */
    @Override
    public void unbind( T target )
    {
        target.shadowBg = null;
        target.gameresultFlag = null;
        target.gameresultImg = null;
        target.gameresultWinnerTitle = null;
        target.gameresultWinnerContainer = null;
        target.gameresultLoserTitle = null;
        target.gameresultLoserContainer = null;
        target.confirmBtnTimeout = null;
        target.confirmBtn = null;
        target.contentContainer = null;
        target.levelFirstNum = null;
        target.levelSecondNum = null;
        target.levelDesc = null;
        target.levelNowText = null;
        target.levelIncreaseText = null;
        target.levelProgressBar = null;
        target.levelContainer = null;
        target.doubleExpImageView = null;
        target.winnerTitleContainer = null;
    }

}
