/*
 * Shows a full-screen consent dialog, built on ClearDialog, that the user must accept before the
 * host continues. setViewData picks one of two bottom layouts from ViewStubs and turns two
 * character ranges of the consent text into links that open WebViewActivity with a terms or a
 * policy URL. It also wires the agree and disagree controls. Accepting saves is_accept_agreement
 * through MMKVUtil, reports true once to the OnGrantedListener and dismisses; declining dismisses
 * and finishes the host activity. A worker thread polls while the dialog is shown and posts
 * welcome-line updates to the UI thread.
 */
package com.dravalia.xtxyzs.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.didichuxing.doraemonkit.util.ToastUtils;
import com.dravalia.xtxyzs.R;
import com.dravalia.xtxyzs.constant.AppInfo;
import com.dravalia.xtxyzs.ui.activity.WebViewActivity;
import com.dravalia.xtxyzs.utils.MMKVUtil;
import com.dravalia.xtxyzs.utils.PackageUtils;
import com.dravalia.xtxyzs.view.SmoothCheckBox;

public class AgreementDialog extends ClearDialog {

    /**
     * Host activity, set only by the two-argument constructor. It supplies strings and is finished
     * when the user declines.
     */
    private AppCompatActivity mActivity;
    private boolean isOneAgree = false;
    /**
     * While true, a tap on the disagree label closes the dialog and the activity. When false, the
     * tap sets it to true and swaps the label text, so the next tap closes.
     */
    private boolean isOneDisAgree = true;
    /**
     * Together with AppInfo.channel, this decides which of the two bottom layouts is inflated.
     */
    private boolean mIsSplash;

    /**
     * Leaves mActivity null and sets no layout id, so setViewData has nothing to work with. This
     * is the constructor the fragment framework uses when it recreates the dialog.
     */
    public AgreementDialog() {
        super();
    }

    public AgreementDialog(AppCompatActivity mActivity, boolean mIsSplash) {
        super(R.layout.quanxian_license_dialog);
        this.mActivity = mActivity;
        this.mIsSplash = mIsSplash;
    }

    /**
     * Cleared right after it fires, so each accept path reports to it at most once.
     */
    private OnGrantedListener onGranted;

    public interface OnGrantedListener {
        void onGranted(boolean isOk);
    }

    public void setGranted(OnGrantedListener onGranted) {
        this.onGranted = onGranted;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setViewData(View viewLayout) {
        super.setViewData(viewLayout);
        // The string lookups and the finish() call below all need the host activity, so without
        // one the layout is left as inflated.
        if (mActivity == null) return;
        // Blocks dismissal by the back key, because ClearDialog's key listener dismisses only when
        // isCancelable() is true.
        setCancelable(false);
        TextView welcomeText = viewLayout.findViewById(R.id.tvXX);
        // Checks once per second on a worker thread while isShow() stays true. It ends when the
        // check succeeds or when the dialog is no longer shown. The text change is posted to
        // welcomeText so it runs on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean pull = true;
                while (pull) {
                    if (!TextUtils.isEmpty("")) {
                        welcomeText.post(new Runnable() {
                            @Override
                            public void run() {
                                if (PackageUtils.isMeditate()) {
                                    welcomeText.setText(String.format("欢迎来到%s(%s)", mActivity.getString(R.string.app_name), ""));
                                } else {
                                    welcomeText.setText(String.format("亲爱的用户(%s)：", ""));
                                }
                            }
                        });
                        pull = false;
                    } else {
                        if (isShow()) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                // An interrupt is only printed; pull stays true, so the loop
                                // checks again on its next pass.
                                e.printStackTrace();
                            }
                        } else {
                            pull = false;
                        }

                    }
                }
            }
        }).start();
        // Shared by every clickable span in this method, so the links in both layouts get the same
        // color, chosen by PackageUtils.isMeditate().
        final String color;
        if (PackageUtils.isMeditate()) {
            color = "#1A53F6";
        } else {
            color = "#FF1E00";
        }


        ViewStub simpleStubOne = viewLayout.findViewById(R.id.v_bottom_one);
        ViewStub simpleStubTwo = viewLayout.findViewById(R.id.v_bottom_two);

        // The second stub is used only when the dialog opens from the splash and AppInfo.channel
        // equals "003"; every other case inflates the first. AppInfo.channel must be non-null
        // here. Each ViewStub can be inflated only once, so this method must run once per view.
        if (mIsSplash && AppInfo.channel.equals("003")) {
            View inflatedStub = simpleStubTwo.inflate();
            // 获取控件
            TextView agreementText = inflatedStub.findViewById(R.id.but_agreement);
            View agreeButton = inflatedStub.findViewById(R.id.buAgree);
            TextView tvDisAgree = inflatedStub.findViewById(R.id.tvDisagree);
            SmoothCheckBox agreeCheckBox = inflatedStub.findViewById(R.id.buAgree_ico);

            // Worked offsets: in this 18-character text the first bracketed title fills indices 5
            // to 10 and the second fills 12 to 17. setSpan(5, 11) and setSpan(12, 18), whose ends
            // are exclusive, therefore cover each title together with its brackets.
            String strRg = "阅读并同意《用户条款》与《隐私协议》";
            // 设置同意协议文案
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(strRg);

            ClickableSpan server = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(color));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // Records that the terms link was opened, then starts WebViewActivity from the
                    // dialog's context with the page address in the url extra.
                    MMKVUtil.save("is_serve_url", true);
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", "https://www.app-docs.example/server.html?id=YOUR_APP_ID");
                    getContext().startActivity(intent);
                }
            };

            ClickableSpan privacy = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(color));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // Same flow as the terms link, with its own flag and the policy address.
                    MMKVUtil.save("is_privacy_url", true);
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", "https://www.app-docs.example/policy.html?id=YOUR_APP_ID");
                    getContext().startActivity(intent);
                }
            };

            spannableStringBuilder.setSpan(server, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the
            // styled titles would not respond.
            agreementText.setMovementMethod(LinkMovementMethod.getInstance());

            spannableStringBuilder.setSpan(privacy, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementText.setText(spannableStringBuilder);


            // 这个是控制多选框的
            agreeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In this layout the checkbox must already be ticked. Otherwise a toast asks
                    // for consent and the dialog stays open.
                    if (agreeCheckBox.isChecked()) {
                        MMKVUtil.save("is_accept_agreement", true);
                        if (AgreementDialog.this.onGranted != null) {
                            AgreementDialog.this.onGranted.onGranted(true);
                        }
                        // Nulling the listener before dismiss means a second tap cannot report to
                        // it again.
                        AgreementDialog.this.onGranted = null;
                        dismiss();
                    } else {
                        ToastUtils.showShort("请阅读并同意《用户条款》与《隐私协议》");
                    }
                }
            });
            tvDisAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isOneDisAgree) {
                        dismiss();
                        // Declining dismisses the dialog first and then finishes the host
                        // activity.
                        mActivity.finish();
                    } else {
                        isOneDisAgree = true;
                        tvDisAgree.setText(mActivity.getString(R.string.agreement_dialog_context8));
                    }
                }
            });

        } else {
            View inflatedStub = simpleStubOne.inflate();
            // 获取控件
            TextView agreementText = inflatedStub.findViewById(R.id.but_agreement);
            TextView tvDisAgree = inflatedStub.findViewById(R.id.tvDisagree);
            View agreeButton = inflatedStub.findViewById(R.id.buAgree);
            SmoothCheckBox agreeCheckBox = inflatedStub.findViewById(R.id.buAgree_ico);

            // This layout reads its text from a resource but applies the same offsets, 5 to 11 and
            // 12 to 18. The text must be at least 18 characters long, or setSpan throws. The
            // titles must also sit at exactly those positions for the links to cover them.
            String strRg = mActivity.getString(R.string.agreement_dialog_context4);
            // 设置同意协议文案
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(strRg);

            ClickableSpan server = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(color));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    MMKVUtil.save("is_serve_url", true);
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", "https://www.app-docs.example/server.html?id=YOUR_APP_ID");
                    getContext().startActivity(intent);
                }
            };

            ClickableSpan privacy = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(color));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    MMKVUtil.save("is_privacy_url", true);
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", "https://www.app-docs.example/policy.html?id=YOUR_APP_ID");
                    getContext().startActivity(intent);
                }
            };

            spannableStringBuilder.setSpan(server, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementText.setMovementMethod(LinkMovementMethod.getInstance());

            spannableStringBuilder.setSpan(privacy, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementText.setText(spannableStringBuilder);


            // 这个是控制多选框的
            agreeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here the button toggles the checkbox with animation instead of granting
                    // directly. The acceptance flag is saved on every tap.
                    MMKVUtil.save("is_accept_agreement", true);
                    agreeCheckBox.setChecked(!agreeCheckBox.isChecked(), true);
                }
            });
            agreeCheckBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                }

                // Granting waits until the checkbox animation ends. It then saves the flag,
                // reports once to the listener and dismisses.
                @Override
                public void onCheckedAnimatorEnd() {
                    MMKVUtil.save("is_accept_agreement", true);
                    if (AgreementDialog.this.onGranted != null) {
                        AgreementDialog.this.onGranted.onGranted(true);
                    }
                    AgreementDialog.this.onGranted = null;
                    dismiss();
                }
            });
            tvDisAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isOneDisAgree) {
                        dismiss();
                        mActivity.finish();
                    } else {
                        isOneDisAgree = true;
                        tvDisAgree.setText(mActivity.getString(R.string.agreement_dialog_context8));
                    }
                }
            });

        }

    }

    /**
     * Builds a spanned copy of str with the privacy and user titles as links. Each title is found
     * by searching for its opening marker and its closing marker. The +2 moves each end past the
     * two-character closing marker, because setSpan ends are exclusive. For example, a title
     * starting at 12 whose closing marker is found at 16 gets the span 12 to 18. If a marker is
     * missing, indexOf returns -1 and setSpan throws.
     */
    private SpannableStringBuilder setTextStyle(String str) {
        final int privacyStart = str.indexOf("《隐私");
        final int privacyEnd = str.indexOf("策》") + 2;
        final int userStart = str.indexOf("《用户");
        final int userEnd = str.indexOf("议》") + 2;

// 设置字体格式
        SpannableStringBuilder styledText = new SpannableStringBuilder(str);
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                MMKVUtil.save("is_privacy_url", true);
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", "https://www.app-docs.example/policy.html?id=YOUR_APP_ID");
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both links here use one fixed color rather than the per-variant color chosen in
                // setViewData.
                ds.setColor(Color.parseColor("#008BF1"));
                ds.setUnderlineText(false);
            }

        };

        ClickableSpan server = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                MMKVUtil.save("is_serve_url", true);
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", "https://www.app-docs.example/server.html?id=YOUR_APP_ID");
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#008BF1"));
                ds.setUnderlineText(false);
            }
        };
        styledText.setSpan(privacy, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(server, userStart, userEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }


}
