#!/usr/bin/env bash
# Android side of the Maven build (run by antrun at generate-sources, argument: the project folder).
# 1. Unpacks each AAR that copy-dependencies put in target/deps: classes onto the class path, res for aapt.
# 2. Rewrites the library res that Debian's aapt (v1) can't read, then makes R and target/resources.ap_.
# 3. Gives each library package an R whose inner classes extend the app's.
# 4. Copies the files named in build/include.txt (src/main/java and stubs/) into target/included-src.
# 5. Writes Robolectric's test_config.properties.
set -euo pipefail
cd "$1"
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "needs Debian's aapt and android-framework-res" >&2; exit 1; }
mkdir -p "$T/aar" "$T/aar-res" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

resdirs=()
for aar in "$T"/deps/*.aar; do
  n=$(basename "$aar" .aar)
  d=$T/aar/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    dest=$T/classes
    case $n in monitor-*|espresso-idling-resource-*) dest=$T/test-classes ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]; fi
    done
    if [ -d "$d/res" ]; then
      r=$T/aar-res/$n; rm -rf "$r"; cp -r "$d/res" "$r"
      # framework-res.apk is API 29: drop the folders for API 30 and later.
      find "$r" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
      # aapt v1 reads none of: <macro>, <id name/>, attr formats on android: attrs, percent dimens, "@id/" forward refs.
      declare -A macros=()
      while IFS=$'\t' read -r name value; do macros[$name]=$value; done < <(
        grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$r" 2>/dev/null | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' || true)
      find "$r" -name '*.xml' -print0 | xargs -0 -r sed -i -E -e '/<macro /d' \
          -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
          -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
          -e 's#"@id/#"@+id/#g' -e '/<attr name="android:lStar"/d' -e 's# android:lStar="[^"]*"##g'
      for name in "${!macros[@]}"; do
        { grep -rlE "@macro/$name[\"<]" "$r" || true; } | xargs -r sed -i -E "s#@macro/$name([\"<])#${macros[$name]//#/\\#}\\1#g"
      done
      unset macros
    fi
    touch "$d/.done"
  fi
  [ -d "$T/aar-res/$n" ] && resdirs+=(-S "$T/aar-res/$n")
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_"
appR=$T/generated-sources/r/com/ixdatro/stickermaker/R.java
sed -i 's/public static final class/public static class/' "$appR"
# android:lStar (API 31) is unknown to framework-res.apk and was dropped above; core's colour-state-list
# inflater still names its styleable index, so it reads the library's own lStar attribute there.
sed -i 's/^\( *\)public static int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static int ColorStateListItem_android_lStar = \2;/' "$appR"
inner=$(grep -oE 'public static class [A-Za-z_]+' "$appR" | awk '{print $4}')
for d in "$T"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != com.ixdatro.stickermaker ] || continue
  out=$T/generated-sources/r/${pkg//.//}/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $inner; do echo "  public static class $c extends com.ixdatro.stickermaker.R.$c {}"; done
    echo "}"; } > "$out"
done

rm -rf "$T/included-src"; mkdir -p "$T/included-src"
grep -vE '^\s*(#|$)' build/include.txt > "$T/include.list" || true
[ -s "$T/include.list" ] || { echo "build/include.txt names no file" >&2; exit 1; }
while IFS= read -r f; do
  rel=${f#src/main/java/}; rel=${rel#stubs/}
  mkdir -p "$T/included-src/$(dirname "$rel")"; cp "$f" "$T/included-src/$rel"
done < "$T/include.list"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ixdatro.stickermaker
EOF
