#!/usr/bin/env bash
# Run by Maven in generate-sources: puts each .aar's classes on the class path (target/classes, or
# target/test-classes for test-only ones) and runs Debian's aapt over the app's and the libraries'
# resources, giving the R classes and the resources package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="com.prinelio.core.ui:com.prinelio.core.app:com.prinelio.core.data:com.prinelio.core.ui.debug"
mkdir -p $T/aar/lib $T/aar/res $T/classes $T/test-classes $T/android $T/generated-sources/r $T/generated-sources/r-libs

# 1. aar classes (once per clean build)
if [ ! -f $T/aar/.unpacked ]; then
  for aar in $T/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/lib/$name
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    dest=$T/test-classes
    [ -f "$T/aar/main/$name.aar" ] && dest=$T/classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true
    done
    if [ -d "$dir/res" ] && [ -f "$T/aar/main/$name.aar" ]; then
      rm -rf "$T/aar/res/$name"; cp -r "$dir/res" "$T/aar/res/$name"
    fi
  done
  python3 tools/fix-res.py "$FRAMEWORK" $T/aar/res
  touch $T/aar/.unpacked
fi

# 2. resources; the assets include the app's bundled data (assets/data, read by ManifestRepository.loadManifestFromBundle
#    and EnvironmentDataStash): the data set of the stand-in content server (stubs/server), whose address it names
rm -rf $T/assets && mkdir -p $T/assets/data
java stubs/server/java/stubs/server/Bundle.java stubs/server/data $T/assets/data "http://127.0.0.1:${STUBS_SERVER_PORT:-18473}"
zstd -q -19 -f --rm $T/assets/data/bundle.tar -o $T/assets/data/bundle.tar.zst
res_args=(-S src/main/res -A $T/assets)
[ -d src/main/assets ] && res_args+=(-A src/main/assets)
packages="$APP_PACKAGES"
for dir in $T/aar/res/*; do
  [ -d "$dir" ] && res_args+=(-S "$dir")
done
for mf in $T/aar/lib/*/AndroidManifest.xml; do
  name=$(basename "$(dirname "$mf")")
  [ -f "$T/aar/main/$name.aar" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$mf" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
rm -rf $T/generated-sources/r $T/generated-sources/r-libs
mkdir -p $T/generated-sources/r $T/generated-sources/r-libs
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r --extra-packages "$packages" \
  -F $T/android/resources.ap_ --output-text-symbols $T/android
cp src/main/AndroidManifest.xml $T/android/AndroidManifest.xml
python3 tools/fix-r.py $T/generated-sources/r

# 3. library R classes are for library bytecode only: javac compiles them, kotlinc need not read them
(cd $T/generated-sources/r && find . -name R.java) | while read -r f; do
  pkg=$(dirname "$f" | sed 's|^\./||; s|/|.|g')
  case ":com.prinelio.core:$APP_PACKAGES:" in
    *":$pkg:"*) ;;
    *) mkdir -p "$T/generated-sources/r-libs/$(dirname "$f")"; mv "$T/generated-sources/r/$f" "$T/generated-sources/r-libs/$f" ;;
  esac
done
